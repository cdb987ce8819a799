/*
 * Turns a cursor of album rows into album tiles for a column grid, plus one trailing loading tile
 * whenever the current cursor's extras carry a "resume_token". swapCursor reads that token,
 * getCount adds the extra slot while it is non-null, and getView starts a background LoadingTask
 * with the token once it is asked for a view near the end of the loaded rows. The mLoading flag is
 * shared with the task: it is set atomically before a task starts and cleared in onPostExecute, so
 * at most one page request runs at a time. The task returns nothing to the adapter, so new albums
 * appear only through a later swapCursor.
 */
package com.google.android.apps.plus.phone;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.api.UserPhotoAlbumsOperation;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsTileData;
import com.google.android.apps.plus.views.AlbumTileView;
import com.google.android.apps.plus.views.ColumnGridView;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AllAlbumsTileAdapter extends EsCursorAdapter {
    private final EsAccount mAccount;
    private View.OnClickListener mClickListener;
    private final String mGaiaId;
    /**
     * True from the moment getView starts a LoadingTask until that task's onPostExecute clears it.
     */
    private final AtomicBoolean mLoading = new AtomicBoolean(false);
    /**
     * Null means there are no more pages, so there is no loading tile and no further requests;
     * otherwise this is the token handed to the next request.
     */
    private String mResumeToken;

    public AllAlbumsTileAdapter(Context context, Cursor c, String userId, EsAccount account) {
        super(context, null);
        this.mAccount = account;
        this.mGaiaId = userId;
    }

    public final void setOnClickListener(View.OnClickListener listener) {
        this.mClickListener = listener;
    }

    public final boolean hasStableIds() {
        return false;
    }

    public final Cursor swapCursor(Cursor cursor) {
        // A null cursor reads from Bundle.EMPTY, which gives a null token and drops the loading
        // tile; the token is updated before super.swapCursor runs, so any getCount made during
        // that call already uses it.
        this.mResumeToken = (cursor == null ? Bundle.EMPTY : cursor.getExtras()).getString("resume_token");
        return super.swapCursor(cursor);
    }

    public final int getCount() {
        int count = super.getCount();
        // Example: 12 album rows plus a token give 13, with position 12 being the loading tile.
        return this.mResumeToken != null ? count + 1 : count;
    }

    public final int getViewTypeCount() {
        return 2;
    }

    public final int getItemViewType(int position) {
        // The loading tile is reported as -1, Android's ignored view type, and every album row as
        // type 0.
        return position == super.getCount() ? -1 : 0;
    }

    @SuppressLint({"InlinedApi"})
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Start loading the next page once the list gets close to the end of the loaded rows
        if (this.mResumeToken != null && super.getCount() - position < 30) {
            // Example: with 50 rows, positions 21 to 50 satisfy 50 - position < 30; compareAndSet
            // lets only the first of those calls start a task until the flag is cleared.
            if (this.mLoading.compareAndSet(false, true)) {
                AsyncTask<String, Void, Void> task = new LoadingTask(this.mContext, this.mAccount, this, this.mGaiaId);
                // From API 11 a plain execute runs tasks one at a time on a shared serial
                // executor, so the thread pool is named to keep the page load from queueing behind
                // other tasks; executeOnExecutor does not exist before API 11.
                if (Build.VERSION.SDK_INT < 11) {
                    // The token is copied into the task's parameters here, so a later swapCursor
                    // does not change what a running task requests.
                    task.execute(new String[]{this.mResumeToken});
                } else {
                    task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{this.mResumeToken});
                }
            }
        }
        if (position == super.getCount()) {
            // The loading tile is inflated anew on every call and never reuses convertView.
            return LayoutInflater.from(this.mContext).inflate(R.layout.loading_tile_view, parent, false);
        }
        return super.getView(position, convertView, parent);
    }

    public final View newView(Context context, Cursor cursor, ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        return layoutInflater.inflate(R.layout.album_tile_view, parent, false);
    }

    public final void bindView(View view, Context context, Cursor cursor) {
        AlbumTileView albumTileView = (AlbumTileView) view;
        // Columns are read by position from the album cursor: 1 owner id, 2 cluster id, 3 title, 5
        // cover photo id, 6 photo count, 8 audience, 9 media type.
        String title = cursor.getString(3);
        // A NULL photo count is passed on as null rather than 0.
        Integer photoCount = cursor.isNull(6) ? null : Integer.valueOf(cursor.getInt(6));
        long rawMediaType = cursor.getLong(9);
        String ownerId = cursor.getString(1);
        String photoId = cursor.getString(5);
        MediaRef.MediaType mediaType = EsTileData.getMediaType(rawMediaType);
        MediaRef mediaRef = new MediaRef(ownerId, photoId, null, mediaType);
        // A NULL audience becomes -1.
        int audience = cursor.isNull(8) ? -1 : cursor.getInt(8);
        String clusterId = cursor.getString(2);
        // Every tile gets the same click listener, which receives only the view; the tag carries
        // the album's cluster id on that view.
        albumTileView.setTag(R.id.tag_cluster_id, clusterId);
        albumTileView.setTitle(title);
        albumTileView.setPhotoCount(photoCount);
        albumTileView.setAudience(audience);
        albumTileView.setMediaRef(mediaRef);
        albumTileView.setOnClickListener(this.mClickListener);
        view.setLayoutParams(new ColumnGridView.LayoutParams(2, -3));
    }

    /**
     * Static, so it keeps only the references passed in; the one piece of adapter state it touches
     * is mLoading.
     */
    private static final class LoadingTask extends AsyncTask<String, Void, Void> {
        private final Context mContext;
        private final AllAlbumsTileAdapter mAdapter;
        private final String mGaiaId;
        private final EsAccount mAccount;

        LoadingTask(Context context, EsAccount account, AllAlbumsTileAdapter adapter, String gaiaId) {
            this.mContext = context;
            this.mAdapter = adapter;
            this.mGaiaId = gaiaId;
            this.mAccount = account;
        }

        protected final Void doInBackground(String... params) {
            // With no token nothing is requested, but onPostExecute still clears the loading flag.
            if (params != null && params.length != 0) {
                String resumeToken = params[0];
                new UserPhotoAlbumsOperation(this.mContext, this.mAccount, null, null, this.mGaiaId, resumeToken, false).start();
            }
            return null;
        }

        protected final void onPostExecute(Void result) {
            // Runs on the main thread after doInBackground, which lets the next getView near the
            // end start another request.
            this.mAdapter.mLoading.set(false);
        }
    }
}
