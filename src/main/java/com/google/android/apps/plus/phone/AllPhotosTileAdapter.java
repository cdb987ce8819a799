/*
 * Feeds a ColumnGridView with tiles from a cursor of photo and container rows, and adds a trailing
 * loading tile while more rows can be fetched. swapCursor takes a resume token from the cursor
 * extras, and getCount and getItemViewType reserve one extra position for the loading tile. When
 * the user nears the end of the loaded rows, getView starts a LoadingTask, which runs
 * AllPhotosViewOperation with the token and then clears the shared mLoading flag.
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
import android.widget.TextView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.api.AllPhotosViewOperation;
import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.views.ColumnGridView;
import com.google.android.apps.plus.views.PhotoTileView;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AllPhotosTileAdapter extends EsCursorAdapter {
    /**
     * compareAndSet in getView sets this flag and LoadingTask.onPostExecute clears it, so each
     * adapter has at most one fetch in flight.
     */
    private final AtomicBoolean mLoading = new AtomicBoolean(false);
    private View.OnClickListener mClickListener;
    /**
     * Non-null while more rows can be loaded; it adds the loading tile and is passed to the fetch.
     */
    private String mResumeToken;

    public AllPhotosTileAdapter(Context context, Cursor cursor) {
        super(context, null);
    }

    public final void setOnClickListener(View.OnClickListener listener) {
        this.mClickListener = listener;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public Cursor swapCursor(Cursor cursor) {
        Bundle extras;
        if (cursor == null) {
            extras = Bundle.EMPTY;
        } else {
            extras = cursor.getExtras();
        }
        this.mResumeToken = extras.getString("resume_token");

        return super.swapCursor(cursor);
    }

    @Override
    public int getCount() {
        int count = super.getCount();
        // Adds one slot for the loading tile: 40 cursor rows plus a token give a count of 41, and
        // position 40 is the loading tile.
        if (this.mResumeToken != null) {
            count++;
        }
        return count;
    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // The loading tile returns -1, the adapter's ignore-item view type, so its view is never
        // recycled as a photo or container tile.
        if (position == super.getCount()) {
            return -1;
        }

        Cursor cursor = (Cursor) getItem(position);
        if (isPhoto(cursor)) {
            return 1;
        }

        return 0;
    }

    @SuppressLint("InlinedApi")
	@Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Load the next page once we get close to the end of the loaded items.
        if (this.mResumeToken != null &&
                super.getCount() - position < 100 &&
                this.mLoading.compareAndSet(false, true)) {

            // This fires once fewer than 100 loaded rows lie after the position. With 250 rows,
            // position 160 leaves 90 and starts a load, while position 100 leaves 150 and does
            // not.
            AsyncTask<String,Void,Void> task = new LoadingTask(mContext, this);
            // From Honeycomb on, execute runs tasks serially, so the thread pool is used so this
            // fetch does not wait behind other tasks.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                task.execute(new String[] { this.mResumeToken });
            } else {
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                        new String[] { this.mResumeToken });
            }
        }

        View view;
        // The slot after the last cursor row is the loading tile, which is inflated fresh each
        // time instead of going through the cursor-backed super.getView.
        if (position == super.getCount()) {
            view = LayoutInflater.from(mContext)
                    .inflate(R.layout.loading_tile_view, parent, false);
        } else {
            view = super.getView(position, convertView, parent);
        }
        return view;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        LayoutInflater li = LayoutInflater.from(context);
        View v;

        if (isPhoto(cursor)) {
            v = li.inflate(R.layout.photo_tile_view, parent, false);
        } else {
            v = li.inflate(R.layout.all_photos_container_tile_view, parent, false);
        }
        return v;
    }

    @Override
    public void bindView(View v, Context context, Cursor cursor) {
        if (isPhoto(cursor)) {
            PhotoTileView tileView = (PhotoTileView) v;
            String photoUrl = cursor.getString(6);
            tileView.setMediaRef(new MediaRef(null, 0, photoUrl, null,
                    MediaRef.MediaType.IMAGE));

            // A null or zero count passes null, which clears the badge instead of showing zero.
            int count = cursor.isNull(8) ? 0 : cursor.getInt(8);
            if (count > 0) {
                tileView.setPlusOneCount(count);
            } else {
                tileView.setPlusOneCount(null);
            }

            count = cursor.isNull(9) ? 0 : cursor.getInt(9);
            if (count > 0) {
                tileView.setCommentCount(count);
            } else {
                tileView.setCommentCount(null);
            }

            // Column 1 is stored as the tag, so the shared click listener can read it from the
            // clicked view.
            tileView.setTag(cursor.getString(1));
            tileView.setOnClickListener(this.mClickListener);
        } else {
            ((TextView) v).setText(cursor.getString(4) + "\nID:" + cursor.getString(1));
        }

        ColumnGridView.LayoutParams flp = new ColumnGridView.LayoutParams(2, -3);
        v.setLayoutParams(flp);
    }

    private static boolean isPhoto(Cursor cursor) {
        // A row counts as a photo only when column 2 equals PHOTO exactly; any other value,
        // including null, is drawn as a text container tile.
        return "PHOTO".equals(cursor.getString(2));
    }

    private static final class LoadingTask extends AsyncTask<String,Void,Void> {
        private final Context mContext;
        private final AllPhotosTileAdapter mAdapter;

        LoadingTask(Context context, AllPhotosTileAdapter adapter) {
            this.mContext = context;
            this.mAdapter = adapter;
        }

        @Override
        protected Void doInBackground(String... params) {
            // With no token there is nothing to resume from; onPostExecute still runs and clears
            // the flag.
            if (params == null || params.length == 0) {
                return null;
            }

            String resumeToken = params[0];

            Context context = this.mContext;
            EsAccount account = EsService.getActiveAccount(context);
            AllPhotosViewOperation op = new AllPhotosViewOperation(
                    context, account, null, null, resumeToken, false);
            op.start();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Runs on the main thread after doInBackground and lets getView start the next fetch.
            this.mAdapter.mLoading.set(false);
        }
    }
}
