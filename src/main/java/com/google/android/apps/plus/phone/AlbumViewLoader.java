package com.google.android.apps.plus.phone;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsDatabaseHelper;
import com.google.android.apps.plus.content.EsProvider;

/**
 * Loads the photos of an album screen from the account's database, a page at a time: the
 * owner's album, the owner's stream, the photos of a person (their approved and waiting name
 * tags), a circle's stream (null: all circles) or an event's stream, whichever is given first
 * in that order. Columns are read by position (AlbumViewAdapter, AlbumViewFragment): comment
 * count 3, +1 count 5, owner 8, title 10, photo id 11, url 12, notification 13 (set when the
 * photo waits for the person's name tag approval) and video data 14. Each page holds
 * {@link #PAGE_SIZE} photos; {@link #loadMore} reads one more page from the database, and the
 * photos load again when the stored photos change.
 */
public class AlbumViewLoader extends EsCursorLoader implements Pageable {
    /** Photos a page; the server's photo pages are as long (EsService's max_count). */
    public static final int PAGE_SIZE = 50;

    public static final String[] PROJECTION = {
            "_id", "album_id", "timestamp", "comment_count", "plusone_by_me", "plusone_count",
            "width", "height", "owner_id", "description", "title", "photo_id", "url",
            "(SELECT 1 FROM photo_list WHERE photo_list.photo_id=photo_view.photo_id"
                    + " AND list_key LIKE 'of_user_pending:%' LIMIT 1) AS notification",
            "video_data"};

    private final EsAccount mAccount;
    private final String mSelection;
    private final String[] mSelectionArgs;
    private final String mOrder;
    private volatile int mPages = 1;
    private volatile boolean mHasMore;
    private volatile boolean mLoadingMore;
    private LoadingListener mLoadingListener;

    public AlbumViewLoader(Context context, EsAccount account, String ownerId, Long albumId,
            String circleId, String photoOfUserId, String streamId, String eventId) {
        super(context, Uri.parse("content://" + EsProvider.getAuthority(context) + "/photos"));
        mAccount = account;
        String inList = "photo_id IN (SELECT photo_id FROM photo_list WHERE list_key";
        if (albumId != null && ownerId != null) {
            mSelection = "album_id=? AND owner_id=?";
            mSelectionArgs = new String[] {String.valueOf(albumId), ownerId};
            mOrder = "_id ASC";
        } else if (streamId != null && ownerId != null) {
            mSelection = "stream_id=? AND owner_id=?";
            mSelectionArgs = new String[] {streamId, ownerId};
            mOrder = "timestamp DESC";
        } else if (photoOfUserId != null) {
            mSelection = inList + " IN (?,?))";
            mSelectionArgs = new String[] {"of_user:" + photoOfUserId,
                    "of_user_pending:" + photoOfUserId};
            mOrder = "timestamp DESC";
        } else if (eventId == null) {
            mSelection = inList + "=?)";
            mSelectionArgs = new String[] {"circle:" + circleId};
            mOrder = "timestamp DESC";
        } else {
            mSelection = "stream_id=?";
            mSelectionArgs = new String[] {eventId};
            mOrder = "timestamp DESC";
        }
    }

    @Override
    public Cursor esLoadInBackground() {
        int limit = PAGE_SIZE * mPages;
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(getContext(), mAccount)
                .getReadableDatabase();
        Cursor cursor = db.query("photo_view", PROJECTION, mSelection, mSelectionArgs, null, null,
                mOrder, String.valueOf(limit));
        mHasMore = cursor.getCount() >= limit;
        mLoadingMore = false;
        return cursor;
    }

    @Override
    public void deliverResult(Cursor cursor) {
        super.deliverResult(cursor);
        if (mLoadingListener != null) {
            mLoadingListener.onDataSourceLoading(false);
        }
    }

    /** Starts again from the first page. */
    public void resetPaging() {
        mPages = 1;
        mHasMore = false;
        mLoadingMore = false;
    }

    /** Whether a further page is being read. */
    public boolean isLoadingMore() {
        return mLoadingMore;
    }

    @Override
    public int getCurrentPage() {
        return mPages;
    }

    @Override
    public boolean hasMore() {
        return mHasMore;
    }

    @Override
    public boolean isDataSourceLoading() {
        return mLoadingMore;
    }

    @Override
    public void loadMore() {
        if (mHasMore && !mLoadingMore) {
            mPages++;
            mLoadingMore = true;
            if (mLoadingListener != null) {
                mLoadingListener.onDataSourceLoading(true);
            }
            onContentChanged();
        }
    }

    @Override
    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }
}
