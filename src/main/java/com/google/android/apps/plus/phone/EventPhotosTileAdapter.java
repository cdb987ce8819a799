/*
 * Feeds event photo tiles from a cursor into a grid and fetches more rows from the server as the
 * user scrolls. swapCursor records the resume token found in the new cursor's extras. While a
 * token exists, getCount adds one trailing slot, and getView fills that slot with a loading tile.
 * Once the user is within 100 rows of the end, getView starts a LoadingTask. The mLoading flag
 * stays set until a cursor arrives with a different token, so a further request waits for that
 * change. bindView maps each row onto a PhotoTileView and marks it selected when the current
 * MediaSelection holds it.
 */
package com.google.android.apps.plus.phone;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsEventData;
import com.google.android.apps.plus.content.EsTileData;
import com.google.android.apps.plus.content.MediaItem;
import com.google.android.apps.plus.content.MediaSelection;
import com.google.android.apps.plus.views.MediaSelectionListener;
import com.google.android.apps.plus.views.PhotoTileView;

import java.util.concurrent.atomic.AtomicBoolean;

public final class EventPhotosTileAdapter extends EsCursorAdapter {
    private String mEventId;
    private String mAuthKey;
    private View.OnClickListener mClickListener;
    private View.OnLongClickListener mLongClickListener;
    private final EsAccount mAccount;
    /**
     * Guards against starting a second LoadingTask; getView sets it, and only swapCursor clears
     * it, when the token changes.
     */
    private final AtomicBoolean mLoading = new AtomicBoolean(false);
    private MediaSelectionListener mSelectionListener;
    private MediaSelection mMediaSelection;
    /**
     * Token read from the current cursor's resume_token extra; while it is non-null the list shows
     * an extra loading tile at the end.
     */
    private String mResumeToken;

    public EventPhotosTileAdapter(Context context, Cursor cursor, EsAccount account, String eventId, String authKey) {
        super(context, null);
        mEventId = eventId;
        mAuthKey = authKey;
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

    public final void setMediaSelection(MediaSelection mediaSelection) {
        mMediaSelection = mediaSelection;
        // Rebinds the visible tiles so their selection state follows the new MediaSelection.
        notifyDataSetChanged();
    }

    @Override
    public final boolean hasStableIds() {
        return false;
    }

    @Override
    public final Cursor swapCursor(Cursor newCursor) {
        Bundle extras = newCursor == null ? Bundle.EMPTY : newCursor.getExtras();
        String newResumeToken = extras.getString("resume_token");
        // A null cursor yields Bundle.EMPTY, so the token becomes null. Only a changed token
        // clears mLoading, so a cursor re-delivered with the same token does not allow the same
        // fetch to start again.
        if (!TextUtils.equals(newResumeToken, mResumeToken)) {
            mLoading.set(false);
        }
        mResumeToken = newResumeToken;
        return super.swapCursor(newCursor);
    }

    @Override
    public final int getCount() {
        final int count;
        if (mDataValid && mCursor != null) {
            count = super.getCount();
            // The extra slot holds the loading tile; for example, 40 rows with a token give a
            // count of 41.
            return mResumeToken != null ? count + 1 : count;
        }

        return 0;
    }

    @Override
    public final int getViewTypeCount() {
        return 1;
    }

    @Override
    public final int getItemViewType(int position) {
        // -1 is Adapter.IGNORE_ITEM_VIEW_TYPE, so the loading tile in the slot past the last row
        // is never recycled as a photo tile.
        return position == super.getCount() ? -1 : 0;
    }

    @Override
    @SuppressLint("InlinedApi")
    public final View getView(int position, View convertView, ViewGroup parent) {
        int cursorCount = super.getCount();
        // Prefetch threshold: with 250 rows, position 151 (99 from the end) starts a load, while
        // position 150 (100 from the end) does not.
        if (mResumeToken != null && cursorCount - position < 100) {
            // compareAndSet lets only the first qualifying call start a task.
            if (mLoading.compareAndSet(false, true)) {
                AsyncTask<String, Void, Void> loadingTask =
                    new LoadingTask(mContext, mAccount, this);
                // From API 11, execute runs tasks serially on one shared thread, so the pool
                // executor keeps this fetch from queuing behind other AsyncTasks.
                if (Build.VERSION.SDK_INT < 11) {
                    loadingTask.execute(mEventId, mAuthKey);
                } else {
                    loadingTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, mEventId, mAuthKey);
                }
            }
        }
        // The slot at cursorCount exists only when getCount added it. Its view is inflated fresh
        // on each call because its view type is excluded from recycling.
        return position == cursorCount
                ? LayoutInflater.from(mContext).inflate(R.layout.loading_tile_view, parent, false)
                : super.getView(position, convertView, parent);
    }

    @Override
    public final View newView(Context context, Cursor cursor, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return inflater.inflate(R.layout.photo_tile_view, parent, false);
    }

    @Override
    public final void bindView(View view, Context context, Cursor cursor) {
        PhotoTileView photoTileView = (PhotoTileView) view;
        // Column indexes follow TILES_PROJECTION in EventPhotosTileLoader, and reordering that
        // array breaks these reads.
        long mediaAttribute = cursor.getLong(6); // media_attr
        String tileId = cursor.getString(1); // tile_id
        String imageUrl = cursor.getString(2); // image_url
        MediaRef.MediaType mediaType = EsTileData.getMediaType(mediaAttribute);
        MediaRef mediaRef = new MediaRef(tileId, imageUrl, null, mediaType);
        // Determine whether tile is selected or not.
        boolean tileSelected = false;
        // 0x4000: selectable flag in media_attr
        boolean selectable = (cursor.getLong(6) & 0x4000L) != 0;
        MediaItem mediaItem = null;
        String viewLayout = EsTileData.getViewId(4, mEventId);
        boolean selectionMode = false;
        // Whenever a MediaSelection is present the tile is in selection mode. A match in the
        // selection means the tile is already selected, and the stored MediaItem is reused.
        if (mMediaSelection != null) {
            selectionMode = true;
            mediaItem = mMediaSelection.get(viewLayout, mediaRef);
        }
        if (mediaItem != null) {
            tileSelected = true;
        } else {
            // Unselected tiles get a fresh MediaItem keyed by the same view id.
            mediaItem = new MediaItem(viewLayout, viewLayout, mediaRef, mediaAttribute);
        }
        photoTileView.setMediaRef(mediaRef);
        photoTileView.bindMediaItem(mediaItem, tileSelected);
        photoTileView.setSelectionMode(selectionMode);
        photoTileView.setIsSelectable(selectable);
        photoTileView.setMediaSelectionListener(mSelectionListener);

        // Bind the plus one section only if there is at least one plus one.
        Integer plusOneCount = cursor.isNull(3) ? 0 : cursor.getInt(3); // plusone_count
        if (plusOneCount > 0) {
            photoTileView.setPlusOneCount(plusOneCount);
        } else {
            photoTileView.setPlusOneCount(null);
        }

        // Bind the comment section only if there is at least one comment.
        Integer commentCount = cursor.isNull(4) ? null : cursor.getInt(4);
        photoTileView.setCommentCount(commentCount == null || commentCount == 0 ? null : commentCount); // comment_count

        // set the flag indicating this is an animation if it is
        final boolean isAnimation = (mediaAttribute & 0x80L) != 0;
        photoTileView.setIsAnimation(isAnimation);
        // set the flag indicating this is a magic photo if it is
        final boolean isMagicPhoto = (mediaAttribute & 0x100L) != 0;
        photoTileView.setIsMagicPhoto(isMagicPhoto);

        // Set view tag
        tileId = cursor.getString(1); // tile_id
        String photoId = String.valueOf(cursor.getLong(7)); // photo_id
        // The tags carry the tile id, the photo id as a decimal string, and tile type 0 for
        // whatever handles the click.
        view.setTag(R.id.tag_tile_id, tileId);
        view.setTag(R.id.tag_photo_id, photoId);
        view.setTag(R.id.tag_tile_type, Integer.valueOf(0));

        // Set the click listeners
        view.setOnClickListener(mClickListener);
        view.setOnLongClickListener(mLongClickListener);
        photoTileView.setMediaSelectionListener(mSelectionListener);
    }

    private static final class LoadingTask extends AsyncTask<String, Void, Void> {
        private final Context mContext;
        private final EsAccount mAccount;
        private final EventPhotosTileAdapter mAdapter;

        LoadingTask(Context context, EsAccount account, EventPhotosTileAdapter adapter) {
            mContext = context;
            mAccount = account;
            mAdapter = adapter;
        }

        @Override
        protected final Void doInBackground(String... params) {
            // Runs only with exactly the event id and auth key that getView passes. It fetches the
            // event from the server and touches neither the adapter nor mLoading.
            if (params != null && params.length == 2) {
                String eventId = params[0];
                String authKey = params[1];
                EsEventData.readEventFromServer(mContext, mAccount, eventId, null, null,
                        authKey, null, false, true, null, null);
            }
            return null;
        }
    }
}
