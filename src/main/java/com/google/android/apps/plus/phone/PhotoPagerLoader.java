package com.google.android.apps.plus.phone;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsProvider;

/**
 * The photos that a photo pager pages through, one row a photo: the given media, else the
 * photos of an album or a stream of their owner, else the one photo, else its URL alone.
 */
public class PhotoPagerLoader extends EsCursorLoader {

    /**
     * The columns of a pager row, in the order that PhotosFromPhonePhotoViewLoader adds them and
     * that the photo widget reads them by position (1 photo id, 2 url, 3 owner id).
     */
    public interface PhotoQuery {
        String[] PROJECTION = { "_id", "photo_id", "url", "owner_id", "title", "video_data" };
    }

    private final MediaRef[] mMediaRefs;
    private final String mPhotoUrl;

    public PhotoPagerLoader(Context context, EsAccount account, String ownerId, Long albumId,
            String streamId, long photoId, MediaRef[] mediaRefs, String photoUrl) {
        super(context, buildUri(account, ownerId, albumId, streamId, photoId),
                PhotoQuery.PROJECTION, null, null, null);
        mMediaRefs = mediaRefs;
        mPhotoUrl = photoUrl;
    }

    private static Uri buildUri(EsAccount account, String ownerId, Long albumId,
            String streamId, long photoId) {
        Uri uri;
        if (albumId != null && ownerId != null) {
            uri = EsProvider.ALBUM_VIEW_BY_ALBUM_AND_OWNER_URI.buildUpon()
                    .appendPath(String.valueOf(albumId)).appendPath(ownerId).build();
        } else if (streamId != null && ownerId != null) {
            uri = EsProvider.PHOTO_BY_STREAM_ID_AND_OWNER_ID_URI.buildUpon()
                    .appendPath(streamId).appendPath(ownerId).build();
        } else if (photoId != 0) {
            uri = ContentUris.withAppendedId(EsProvider.PHOTO_BY_PHOTO_ID_URI, photoId);
        } else {
            return null;
        }
        return EsProvider.appendAccountParameter(uri, account);
    }

    @Override
    public Cursor esLoadInBackground() {
        if (mMediaRefs != null) {
            EsMatrixCursor cursor = new EsMatrixCursor(PhotoQuery.PROJECTION, mMediaRefs.length);
            for (int i = 0; i < mMediaRefs.length; i++) {
                MediaRef ref = mMediaRefs[i];
                Uri localUri = ref.getLocalUri();
                cursor.newRow().add(i).add(ref.getPhotoId())
                        .add(localUri != null ? localUri.toString() : ref.getUrl())
                        .add(ref.getOwnerGaiaId()).add(null).add(null);
            }
            return cursor;
        }
        if (getUri() == null) {
            EsMatrixCursor cursor = new EsMatrixCursor(PhotoQuery.PROJECTION, 1);
            if (mPhotoUrl != null) {
                cursor.newRow().add(0).add(0L).add(mPhotoUrl).add(null).add(null).add(null);
            }
            return cursor;
        }
        return super.esLoadInBackground();
    }
}
