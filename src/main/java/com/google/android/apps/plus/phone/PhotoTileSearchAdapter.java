/*
 * Adapts photo search results to a tile grid that supports selection, plus one trailing loading
 * tile while the cursor's extras carry a resume token. swapCursor records the token and getCount
 * adds a slot for it. Within 100 rows of the end, getView starts a single LoadingTask, guarded by
 * mLoading, that runs a photo search operation with only the token. bindView builds each tile's
 * MediaRef and, when a MediaSelection is set, looks the tile up in it under the search view's
 * cluster id to show the tile as checked.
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
import com.google.android.apps.plus.api.SearchPhotoTilesOperation;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsTileData;
import com.google.android.apps.plus.content.MediaItem;
import com.google.android.apps.plus.content.MediaSelection;
import com.google.android.apps.plus.views.MediaSelectionListener;
import com.google.android.apps.plus.views.PhotoTileView;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PhotoTileSearchAdapter extends EsCursorAdapter {
    private final EsAccount mAccount;

    /**
     * An onClick listener used to handle clicks on the photo tiles.
     */
    private View.OnClickListener mClickListener;
    /**
     * When non-null, tiles are bound in selection mode. setMediaSelection triggers a rebind of
     * visible tiles through notifyDataSetChanged.
     */
    private MediaSelection mMediaSelection;
    /**
     * Set in getView and cleared in onPostExecute, so only one search fetch runs at a time.
     */
    private final AtomicBoolean mLoading = new AtomicBoolean(false);
    private View.OnLongClickListener mLongClickListener;
    private String mResumeToken;
    private MediaSelectionListener mSelectionListener;

    public PhotoTileSearchAdapter(Context context, Cursor c, EsAccount account) {
        super(context, null);
        mAccount = account;
    }

    public final void setOnClickListener(View.OnClickListener listener) {
        mClickListener = listener;
    }

    public final void setOnLongClickListener(View.OnLongClickListener listener) {
        mLongClickListener = listener;
    }

    public final void setMediaSelectionListener(MediaSelectionListener listener) {
        mSelectionListener = listener;
    }

    public final void setMediaSelection(MediaSelection selection) {
        mMediaSelection = selection;
        notifyDataSetChanged();
    }

    @Override
    public final boolean hasStableIds() {
        return false;
    }

    @Override
    public final Cursor swapCursor(Cursor newCursor) {
        // A null cursor counts as having empty extras, which clears the token and hides the
        // loading tile.
        Bundle bundle = newCursor == null ? Bundle.EMPTY : newCursor.getExtras();
        mResumeToken = bundle.getString("resume_token");
        return super.swapCursor(newCursor);
    }

    @Override
    public final int getCount() {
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
        // Every row uses the photo tile layout. The trailing loading tile is excluded from
        // recycling through IGNORE_ITEM_VIEW_TYPE.
        return 1;
    }

    @Override
    public final int getItemViewType(int position) {
        if (position == super.getCount()) {
            return IGNORE_ITEM_VIEW_TYPE;
        }

        return 0;
    }

    @SuppressLint("InlinedApi")
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Example: with 250 rows, position 151 leaves 99, fewer than 100, so the next batch is
        // fetched once.
        if (mResumeToken != null && (super.getCount() - position) < 100) {
            if (mLoading.compareAndSet(false, true)) {
                AsyncTask<String, Void, Void> task = new LoadingTask(mContext,
                        mAccount, this);
                // From API 11 the thread pool is named so the fetch does not wait behind other
                // serial AsyncTasks.
                if (Build.VERSION.SDK_INT < 11) {
                    task.execute(mResumeToken);
                } else {
                    task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, mResumeToken);
                }
            }
        }

        if (position == super.getCount()) {
            return LayoutInflater.from(mContext)
                    .inflate(R.layout.loading_tile_view, parent, false);
        } else {
            return super.getView(position, convertView, parent);
        }
    }

    @Override
    public final View newView(Context context, Cursor cursor, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return inflater.inflate(R.layout.photo_tile_view, parent, false);
    }

    @Override
    public final void bindView(View view, Context context, Cursor cursor) {
        PhotoTileView photoTileView = (PhotoTileView) view;
        boolean isSelectionMode = false;
        boolean isChecked = false;
        MediaItem mediaItem = null;

        long mediaAttr = cursor.getLong(7);
        // Column 3 is the photo id. Without it the MediaRef is null.
        String photoId = cursor.getString(3);
        String tileId = cursor.getString(1);
        MediaRef.MediaType mediaType = EsTileData.getMediaType(mediaAttr);
        MediaRef mediaRef = photoId == null
                ? null
                : new MediaRef(tileId, photoId, null, mediaType);
        photoTileView.setMediaRef(mediaRef);

        // A zero or missing plus-one count is passed as null so that no count is shown.
        int plusOneCount = cursor.isNull(4) ? 0 : cursor.getInt(4);
        if (plusOneCount > 0) {
            photoTileView.setPlusOneCount(plusOneCount);
        } else {
            photoTileView.setPlusOneCount(null);
        }
        photoTileView.setCommentCount(cursor.isNull(5) ? null : cursor.getInt(5));

        photoId = cursor.getString(1);
        // Selections are keyed by the view id of index 5, and the same id is used for the new
        // MediaItem.
        String clusterId = EsTileData.getViewId(5);
        mediaAttr = cursor.getLong(7);
        // Bit 0x4000 of media_attr marks a tile as selectable. Bits 0x80 and 0x100 set the
        // animation and magic-photo flags.
        boolean isSelectable = (mediaAttr & 0x4000L) != 0;
        if (mMediaSelection != null) {
            isSelectionMode = true;
            // A tile found in the selection is shown checked with the stored item. Otherwise a
            // fresh unchecked MediaItem is built from the same ids and attributes.
            mediaItem = mMediaSelection.get(clusterId, mediaRef);
        }
        if (mediaItem != null) {
            isChecked = true;
        } else {
            mediaItem = new MediaItem(EsTileData.getViewId(5), clusterId,
                    mediaRef, mediaAttr);
        }
        boolean isAnimation = (mediaAttr & 0x80L) != 0;
        boolean isMagicPhoto = (mediaAttr & 0x100L) != 0;
        photoTileView.bindMediaItem(mediaItem, isChecked);
        photoTileView.setSelectionMode(isSelectionMode);
        photoTileView.setIsSelectable(isSelectable);
        photoTileView.setIsAnimation(isAnimation);
        photoTileView.setIsMagicPhoto(isMagicPhoto);
        photoTileView.setMediaSelectionListener(mSelectionListener);

        photoId = cursor.getString(1);
        // The tile id from column 1 and type 0 go into the view tags along with both listeners.
        view.setTag(R.id.tag_tile_id, photoId);
        view.setTag(R.id.tag_tile_type, 0);
        view.setOnClickListener(mClickListener);
        view.setOnLongClickListener(mLongClickListener);
    }

    private static final class LoadingTask extends AsyncTask<String, Void, Void> {
        private final PhotoTileSearchAdapter mAdapter;
        private final EsAccount mAccount;
        private final Context mContext;

        private LoadingTask(Context context, EsAccount account,
                PhotoTileSearchAdapter adapter) {
            mContext = context;
            mAccount = account;
            mAdapter = adapter;
        }

        @Override
        protected Void doInBackground(String... args) {
            if (args == null || args.length == 0) {
                return null;
            }

            String token = args[0];

            SearchPhotoTilesOperation operation;
            // Only the resume token is passed. The other arguments are null and the final flag is
            // false.
            operation = new SearchPhotoTilesOperation(mContext, mAccount,
                    null, null, null, null, token, false);
            operation.start();
            return null;
        }

        @Override
        protected void onPostExecute(Void returnObj) {
            mAdapter.mLoading.set(false);
        }
    }
}
