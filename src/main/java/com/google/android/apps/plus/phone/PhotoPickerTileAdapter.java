/*
 * Adapts a tile cursor to a picker grid of photo tiles and camera tiles, plus one trailing loading
 * tile while the cursor's extras carry a resume token. swapCursor records the token and getCount
 * adds a slot for it. When a view within 100 rows of the end is requested, getView starts a
 * LoadingTask that runs a server operation with the token, either for the all-photos view or for
 * an album cluster. The mLoading flag allows only one such task at a time and is cleared in
 * onPostExecute. New rows reach the adapter only when a new cursor is swapped in.
 */
package com.google.android.apps.plus.phone;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.api.AlbumPhotosOperationFactory;
import com.google.android.apps.plus.api.AllPhotosViewOperation;
import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsTileData;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.android.apps.plus.views.PhotoTileView;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PhotoPickerTileAdapter extends EsCursorAdapter {
    private final EsAccount mAccount;

    /**
     * An onClick listener that can be used to handle clicks for both the photos
     * and the camera icon.
     */
    private View.OnClickListener mClickListener;
    private String mClusterId;
    /**
     * Set in getView and cleared in LoadingTask.onPostExecute. compareAndSet lets only one fetch
     * start while it is set.
     */
    private final AtomicBoolean mLoading = new AtomicBoolean(false);
    /**
     * Null means no further batches, which also removes the trailing loading tile.
     */
    private String mResumeToken;

    public PhotoPickerTileAdapter(Context context, Cursor c, EsAccount account, String clusterId) {
        super(context, null);

        mClusterId = clusterId;
        mAccount = account;
    }

    public final void setOnClickListener(View.OnClickListener listener) {
        mClickListener = listener;
    }

    @Override
    public final boolean hasStableIds() {
        return false;
    }

    @Override
    public final Cursor swapCursor(Cursor newCursor) {
        // A null cursor counts as having empty extras, which clears the token.
        Bundle bundle = newCursor == null ? Bundle.EMPTY : newCursor.getExtras();
        mResumeToken = bundle.getString("resume_token");
        return super.swapCursor(newCursor);
    }

    @Override
    public final int getCount() {
        // Example: 40 rows plus a token gives 41, and the extra position is the loading tile. With
        // no valid cursor the count is 0 even if a token is held.
        int count = 0;
        if (mDataValid && mCursor != null) {
            count = super.getCount();
            if (mResumeToken != null) {
                ++count;
            }
        }
        return count;
    }

    @Override
    public final int getViewTypeCount() {
        // Type 0 is a photo tile and type 1 is a camera tile. The loading tile reports
        // IGNORE_ITEM_VIEW_TYPE so it is never handed back for reuse.
        return 2;
    }

    @Override
    public final int getItemViewType(int position) {
        // The position just past the last row is the loading tile, which has no cursor row to
        // read.
        if (position == super.getCount()) {
            return IGNORE_ITEM_VIEW_TYPE;
        }

        Cursor cursor = (Cursor) getItem(position);
        return isCameraTile(cursor) ? 1 : 0;
    }

    @SuppressLint("InlinedApi")
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Example: with 250 rows, building position 151 leaves 99 rows, fewer than 100, so the
        // next batch is requested. With fewer than 100 rows, any position triggers it.
        if (mResumeToken != null && (super.getCount() - position) < 100) {
            if (mLoading.compareAndSet(false, true)) {
                AsyncTask<String, Void, Void> task = new LoadingTask(mContext,
                        mAccount, this, mClusterId);
                // Below API 11 only plain execute exists. From 11 on, the thread pool is named
                // explicitly so the fetch does not queue behind other AsyncTasks.
                if (Build.VERSION.SDK_INT < 11) {
                    task.execute(mResumeToken);
                } else {
                    task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, mResumeToken);
                }
            }
        }

        if (position == super.getCount()) {
            // The loading tile is inflated anew each time because its ignored view type gets no
            // recycled view.
            return LayoutInflater.from(mContext).inflate(
                    R.layout.loading_tile_view, parent, false);
        } else {
            return super.getView(position, convertView, parent);
        }
    }

    @Override
    public final View newView(Context context, Cursor cursor, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view;

        // Column 6 holds the tile type, and CAMERA selects the camera layout.
        String tileType = cursor.getString(6);

        if ("CAMERA".equals(tileType)) {
            view = inflater.inflate(R.layout.camera_icon_tile_view, parent, false);
        } else {
            view = inflater.inflate(R.layout.photo_tile_view, parent, false);
        }

        return view;
    }

    @Override
    public final void bindView(View view, Context context, Cursor cursor) {
        String id;
        // Camera tile: column 2 is parsed as an image URI and the MediaRef is null when it is
        // absent. The tile type tag is 1.
        if (isCameraTile(cursor)) {
            PhotoTileView photoTileView = (PhotoTileView) view.findViewById(R.id.photo);
            String url = cursor.getString(2);
            Uri ud = url == null ? null : Uri.parse(url);
            id = cursor.getString(1);
            photoTileView.setMediaRef(
                    ud == null ? null : new MediaRef(id, null, ud, MediaRef.MediaType.IMAGE));

            view.setTag(R.id.tag_tile_id, id);
            view.setTag(R.id.tag_tile_type, 1);
            view.setOnClickListener(mClickListener);
        } else {
            // Photo tile: column 2 is the photo id. Column 7's media_attr gives the media type,
            // and its bits 0x80 and 0x100 set the animation and magic-photo flags.
            PhotoTileView photoTileView = (PhotoTileView) view;
            long mediaAttr = cursor.getLong(7);
            id = cursor.getString(1);
            String photoId = cursor.getString(2);
            MediaRef.MediaType mediaType = EsTileData.getMediaType(mediaAttr);

            photoTileView.setMediaRef(new MediaRef(id, photoId, null, mediaType));
            // A missing or zero plus-one count is passed as null rather than 0.
            int plusOneCount = cursor.isNull(3) ? 0 : cursor.getInt(3);
            if (plusOneCount > 0) {
                photoTileView.setPlusOneCount(plusOneCount);
            } else {
                photoTileView.setPlusOneCount(null);
            }
            photoTileView.setCommentCount(cursor.isNull(4) ? null : cursor.getInt(4));

            long mediaAttr2 = cursor.getLong(7);
            boolean isAnimation = (mediaAttr2 & 0x80L) != 0;
            photoTileView.setIsAnimation(isAnimation);
            boolean isMagicPhoto = (mediaAttr2 & 0x100L) != 0;
            photoTileView.setIsMagicPhoto(isMagicPhoto);

            id = cursor.getString(1);
            view.setTag(R.id.tag_tile_id, id);
            view.setTag(R.id.tag_tile_type, 0);
            view.setOnClickListener(mClickListener);
        }
    }

    /**
     * Tiles are classed by the text in column 6. Only the exact value CAMERA counts as a camera
     * tile.
     */
    private static boolean isCameraTile(Cursor cursor) {
        String tileType = cursor.getString(6);
        return "CAMERA".equals(tileType);
    }

    private static final class LoadingTask extends AsyncTask<String, Void, Void> {
        private final PhotoPickerTileAdapter mAdapter;
        private final EsAccount mAccount;
        private final String mClusterId;
        private final Context mContext;

        private LoadingTask(Context context, EsAccount account, PhotoPickerTileAdapter adapter,
                String clusterId) {
            mContext = context;
            mAccount = account;
            mAdapter = adapter;
            mClusterId = clusterId;
        }

        @Override
        protected Void doInBackground(String... args) {
            if (args == null || args.length == 0) {
                return null;
            }

            String token = args[0];

            HttpOperation operation;
            // The cluster for view id 1 fetches through AllPhotosViewOperation with FILTER_ALL.
            // Any other cluster fetches its album through the factory, using a gaia id taken from
            // the cluster id.
            if (TextUtils.equals(mClusterId, EsTileData.getViewId(1))) {
                operation = new AllPhotosViewOperation(mContext, mAccount,
                        null, null, "FILTER_ALL", token, false);
            } else {
                String userGaiaId = EsTileData.getGaiaIdFromClusterId(mClusterId);
                operation = AlbumPhotosOperationFactory.getOperation(mContext, mAccount,
                        null, null, userGaiaId, mClusterId, null, token, false);
            }
            operation.start();
            return null;
        }

        @Override
        protected void onPostExecute(Void returnObj) {
            // onPostExecute runs on the main thread, so the flag is cleared there and getView can
            // then start the next batch.
            mAdapter.mLoading.set(false);
        }
    }
}
