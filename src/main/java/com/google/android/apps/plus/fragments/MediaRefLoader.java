/*
 * Resolves a list of media references on a background thread into a filtered list ready for use.
 * Gallery content URIs are kept only if they have a nonzero photo id and belong to the current
 * account, and are rebuilt with that account as owner. Other references with a local URI are
 * rebuilt with a media type taken from their MIME type, references with only a URL or photo id
 * pass through unchanged, and the rest are dropped. deliverResult copies each result into a
 * snapshot that onStartLoading checks to decide whether to load again.
 */
package com.google.android.apps.plus.fragments;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.support.v4.content.AsyncTaskLoader;
import android.text.TextUtils;

import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.util.GalleryUtils;
import com.google.android.apps.plus.util.ImageUtils;

import java.util.ArrayList;
import java.util.Iterator;

final class MediaRefLoader extends AsyncTaskLoader<Object> {
    private final EsAccount mAccount;
    /**
     * Snapshot of the most recently delivered list; written only in deliverResult and read by
     * onStartLoading.
     */
    private final ArrayList<MediaRef> mLoadedList = new ArrayList<MediaRef>();
    /**
     * Input references, iterated on every load and never modified here.
     */
    private final ArrayList<MediaRef> mMediaRefList;

    public MediaRefLoader(Context context, EsAccount account, ArrayList<MediaRef> mediaRefList) {
        super(context);
        mMediaRefList = mediaRefList;
        mAccount = account;
    }

    @Override
    protected final void onStartLoading() {
        // mLoadedList holds a copy of the last delivered result, so a restart after a non-empty
        // load reuses the earlier result; an empty result triggers another load.
        if (mLoadedList.size() == 0) {
            forceLoad();
        }
    }

    @Override
    public final Object loadInBackground() {
        String name = mAccount.getName();
        String ownerGaiaId = mAccount.getGaiaId();
        Context context = getContext();
        ContentResolver resolver = context.getContentResolver();
        ArrayList<MediaRef> loadedList = new ArrayList<MediaRef>();
        Iterator<MediaRef> it = mMediaRefList.iterator();
        while (it.hasNext()) {
            MediaRef ref = it.next();
            String refUrl = ref.getUrl();
            // A ref without a URL gives a null Uri here, which still goes through the gallery
            // check.
            Uri uri = refUrl == null ? null : Uri.parse(refUrl);
            if (GalleryUtils.isGalleryContentUri(uri)) {
                // Gallery items are kept only when they belong to the current account
                Long id = GalleryUtils.getPhotoId(context, uri);
                // A photo id of zero means no gallery photo, so the item is dropped.
                if (id.longValue() != 0) {
                    String accountName = GalleryUtils.getAccountName(context, uri);
                    if (!TextUtils.isEmpty(accountName) && accountName.equalsIgnoreCase(name)) {
                        String mimeType = ImageUtils.getMimeType(resolver, uri);
                        // A MIME type beginning with video/, such as video/mp4, gives VIDEO; an
                        // empty or other type, such as image/jpeg, gives IMAGE.
                        MediaRef.MediaType type = !TextUtils.isEmpty(mimeType)
                                && mimeType.startsWith("video/") ? MediaRef.MediaType.VIDEO : MediaRef.MediaType.IMAGE;
                        // The rebuilt ref takes the current account's Gaia id as owner and the
                        // gallery photo id, and keeps the original URL and local URI.
                        MediaRef mediaRef = new MediaRef(ownerGaiaId, id.longValue(), refUrl,
                                ref.getLocalUri(), type);
                        loadedList.add(mediaRef);
                    }
                }
            } else if (ref.hasLocalUri()) {
                String mimeType = ImageUtils.getMimeType(resolver, ref.getLocalUri());
                MediaRef.MediaType type = !TextUtils.isEmpty(mimeType) && mimeType.startsWith("video/") ? MediaRef.MediaType.VIDEO : MediaRef.MediaType.IMAGE;
                MediaRef mediaRef = new MediaRef(ref.getOwnerGaiaId(), ref.getPhotoId(), ref.getUrl(),
                        ref.getLocalUri(), type);
                loadedList.add(mediaRef);
            } else if (ref.hasUrl() || ref.hasPhotoId()) {
                loadedList.add(ref);
            }
        }
        // Each load builds and returns a fresh list.
        return loadedList;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void deliverResult(Object data) {
        // Clearing first keeps the snapshot equal to this result alone rather than adding to
        // earlier deliveries.
        mLoadedList.clear();
        mLoadedList.addAll((ArrayList<MediaRef>) data);
        super.deliverResult(data);
    }
}
