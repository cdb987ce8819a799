package com.google.android.apps.plus.util;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsDatabaseHelper;

/**
 * Finds out, off the main thread, whether a tile view must be read from the server: it must when
 * it has never been read (no page of it is recorded) and holds no tiles. A view that was read and
 * came back empty is not read again.
 */
public final class AlbumRefreshTask extends AsyncTask<Void, Void, Boolean> {
    /** Told whether the view needs a read from the server. */
    public interface AlbumRefreshListener {
        void onRefreshQueryComplete(boolean needRefresh);
    }

    private final Context mContext;
    private final EsAccount mAccount;
    private final AlbumRefreshListener mListener;
    private final String mViewId;
    private final long mAlbumId;

    /** @param albumId the album of the view, or -1 when the view is not one album's */
    public AlbumRefreshTask(Context context, EsAccount account, AlbumRefreshListener listener,
            String viewId, long albumId) {
        mContext = context.getApplicationContext();
        mAccount = account;
        mListener = listener;
        mViewId = viewId;
        mAlbumId = albumId;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(mContext, mAccount)
                .getReadableDatabase();
        long pagesRead = DatabaseUtils.queryNumEntries(db, "tile_requests", "view_id = ?",
                new String[] {mViewId});
        long tiles = mAlbumId == -1
                ? DatabaseUtils.queryNumEntries(db, "all_tiles", "view_id = ?",
                        new String[] {mViewId})
                : DatabaseUtils.queryNumEntries(db, "all_tiles", "view_id = ? OR collection_id = ?",
                        new String[] {mViewId, String.valueOf(mAlbumId)});
        return pagesRead == 0 && tiles == 0;
    }

    @Override
    protected void onPostExecute(Boolean needRefresh) {
        mListener.onRefreshQueryComplete(needRefresh);
    }
}
