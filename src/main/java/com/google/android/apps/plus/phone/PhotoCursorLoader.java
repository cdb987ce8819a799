package com.google.android.apps.plus.phone;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsProvider;

/**
 * Loads photos of the app's provider: those of an album of their owner, else those of a stream of
 * their owner (the camera sync stream, for one), else the photos that are in no circle. Subclasses
 * set the projection and read the rows (InstantUploadAlbumLoader). A pageable loader tells whether
 * a further page may follow: a page is {@link #PAGE_SIZE} photos, as many as one fetch brings.
 */
public class PhotoCursorLoader extends EsCursorLoader {
    /** The photos that one fetch of a stream brings (InstantUploadAlbumFragment asks for 500). */
    public static final int PAGE_SIZE = 500;

    private final EsAccount mAccount;
    private final String mOwnerId;
    private final String mAlbumId;
    private final String mStreamId;
    private final boolean mPageable;
    private final int mPageCount;
    private boolean mHasMore;

    /**
     * @param ownerId the photos' owner
     * @param albumId the album, or null
     * @param photoOfUserId, eventId, circleId, photoUrl, authKey further selections, which this
     *     build's provider does not tell apart (null for the stream and album loaders)
     * @param streamId the stream, or null
     * @param pageable whether the loader pages
     * @param pageCount the pages loaded so far
     */
    public PhotoCursorLoader(Context context, EsAccount account, String ownerId, String albumId,
            String photoOfUserId, String eventId, String streamId, String circleId, String photoUrl,
            String authKey, boolean pageable, int pageCount) {
        super(context);
        mAccount = account;
        mOwnerId = ownerId;
        mAlbumId = albumId;
        mStreamId = streamId;
        mPageable = pageable;
        mPageCount = pageCount;
    }

    /** The provider address of the photos that the loader's arguments select. */
    public Uri getLoaderUri() {
        Uri uri;
        if (mAlbumId != null && mOwnerId != null) {
            uri = EsProvider.ALBUM_VIEW_BY_ALBUM_AND_OWNER_URI.buildUpon()
                    .appendPath(mAlbumId).appendPath(mOwnerId).build();
        } else if (mStreamId != null && mOwnerId != null) {
            uri = EsProvider.PHOTO_BY_STREAM_ID_AND_OWNER_ID_URI.buildUpon()
                    .appendPath(mStreamId).appendPath(mOwnerId).build();
        } else {
            uri = EsProvider.PHOTO_BY_NULL_CIRCLE_ID_URI;
        }
        return EsProvider.appendAccountParameter(uri, mAccount);
    }

    /** Whether a pageable loader's last load filled all its pages, so that more may follow. */
    public boolean hasMore() {
        return mHasMore;
    }

    @Override
    public Cursor esLoadInBackground() {
        Cursor cursor = super.esLoadInBackground();
        mHasMore = mPageable && cursor != null && cursor.getCount() >= mPageCount * PAGE_SIZE;
        return cursor;
    }
}
