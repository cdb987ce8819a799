package com.google.android.libraries.social.collexions.impl.async;

import android.content.Context;
import android.net.Uri;

import unnamed.MediaUploader;
import unnamed.RpcTask2;
import unnamed.TaskResult;
import unnamed.UploadHelper;
import unnamed.UploadRequest;
import unnamed.UploadRequestBuilder;
import unnamed.UploadRequester;
import unnamed.UploadResult;

/**
 * Uploads a collexion's banner photo from a local uri, for the account of the requester; on success
 * the result carries the uploaded photo's media key ("extra_banner_photo_media_key"), which the
 * editor saves the collexion with. Content that cannot be read fails before any upload.
 */
public final class ScottyUploadLocalBannerPhotoTask extends RpcTask2 {
    private final Uri uri;
    private final UploadHelper uploadHelper;
    private final UploadRequester requester;

    public ScottyUploadLocalBannerPhotoTask(Uri uri, UploadHelper uploadHelper, UploadRequester requester) {
        super("ScottyUploadLocalBannerPhotoTask");
        this.uri = uri;
        this.uploadHelper = uploadHelper;
        this.requester = requester;
    }

    @Override
    public TaskResult doInBackground(Context context) {
        if (uri == null || uploadHelper.computeHash(uri.toString(), false) == null) {
            return new TaskResult(false);
        }
        try {
            UploadRequestBuilder builder = new UploadRequestBuilder();
            builder.uri = uri;
            builder.contentType = context.getContentResolver().getType(uri);
            UploadResult upload = new MediaUploader(requester.getConfig()).upload(new UploadRequest(builder));
            TaskResult result = new TaskResult(true);
            result.getExtras().putString("extra_banner_photo_media_key", upload.mediaId);
            return result;
        } catch (Exception e) {
            // The uploader passes its I/O failures on unchecked.
            return new TaskResult(0, e, null);
        }
    }
}
