package com.google.android.apps.plus.network;

import android.content.Context;

import com.google.api.services.plus.Plus;
import com.google.api.services.plus.model.Activity;
import com.google.api.services.plus.model.ActivityObject;
import com.google.api.services.plus.model.ActivityObjectAttachments;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Asks the server how a shared link would be posted: an activity inserted with preview on, whose
 * attachments the server fills from the link, read as the kind of content they describe.
 */
public class ApiaryPreviewOperation extends ApiaryOperation.PlusOperation {

    private final String mUrl;
    /** The kind of attachment that the link is previewed as ("article", or "audio" for a track). */
    private final String mObjectType;
    private ApiaryActivity mActivity;

    public ApiaryPreviewOperation(Context context, String url) {
        this(context, url, "article");
    }

    public ApiaryPreviewOperation(Context context, String url, String objectType) {
        super(context);
        mUrl = url;
        mObjectType = objectType;
    }

    @Override
    public String getScope() {
        return "oauth2:https://www.googleapis.com/auth/plus.stream.write";
    }

    @Override
    public void performApiaryCalls(Plus plus, ApiaryApiInfo apiInfo) throws IOException {
        List<ActivityObjectAttachments> attachments = new ArrayList<ActivityObjectAttachments>();
        attachments.add(new ActivityObjectAttachments().setObjectType(mObjectType).setUrl(mUrl));
        ActivityObject object = new ActivityObject();
        object.setAttachments(attachments);
        Activity request = new Activity();
        request.setPlusObject(object);

        Plus.Activities.Insert insert = plus.activities().insert("me", request);
        insert.setPreview(true);
        Activity preview = insert.execute();

        ApiaryActivity activity = newActivity(preview);
        activity.setPlusActivity(preview);
        mActivity = activity;
    }

    /**
     * The kind of a previewed activity: an article when any attachment is one (its photos go with
     * it), else the kind of its first attachment.
     */
    private static ApiaryActivity newActivity(Activity preview) throws IOException {
        List<ActivityObjectAttachments> attachments = preview.getPlusObject() == null ? null
                : preview.getPlusObject().getAttachments();
        if (attachments == null || attachments.isEmpty()) {
            throw new IOException("preview has no attachment");
        }
        for (ActivityObjectAttachments attachment : attachments) {
            if ("article".equals(attachment.getObjectType())) {
                return new ApiaryArticleActivity();
            }
        }
        String type = attachments.get(0).getObjectType();
        if ("audio".equals(type)) {
            return new ApiaryAudioActivity();
        } else if ("video".equals(type)) {
            return new ApiaryVideoActivity();
        } else if ("photo".equals(type)) {
            return new ApiaryPhotoActivity();
        } else if ("photo-album".equals(type)) {
            return new ApiaryPhotoAlbumActivity();
        }
        throw new IOException("unexpected attachment type: " + type);
    }

    /** The previewed activity, or null until the preview succeeded. */
    public ApiaryActivity getActivity() {
        return mActivity;
    }
}
