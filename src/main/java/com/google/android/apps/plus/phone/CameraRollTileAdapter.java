/*
 * Shows camera-roll photos and videos as selectable tiles in a ColumnGridView. Cursor row 0 is a
 * header whose layout and binding come from the required HeaderDelegate, and an extra loading tile
 * follows the rows while setDataStillLoading(true) is in effect. Rows come from an EsSortCursor:
 * its active cursor index selects the base URI and video flag from parallel extras arrays, and
 * column 0 is the item id. bindView looks up each tile's MediaItem in the current MediaSelection
 * under the owner's camera-roll cluster id. The recycler listener registered in the constructor
 * resets tiles sent to the scrap heap. Only setMediaSelection and setDataStillLoading redraw right
 * away; the listener setters reach only tiles bound afterwards.
 */
package com.google.android.apps.plus.phone;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.content.EsTileData;
import com.google.android.apps.plus.content.MediaItem;
import com.google.android.apps.plus.content.MediaSelection;
import com.google.android.apps.plus.util.TileLayoutInfo;
import com.google.android.apps.plus.views.ColumnGridView;
import com.google.android.apps.plus.views.MediaSelectionListener;
import com.google.android.apps.plus.views.PhotoTileView;
import com.google.android.apps.plus.views.Recyclable;
import com.google.api.services.plusi.model.EditInfo;

public final class CameraRollTileAdapter extends EsCursorAdapter {
    /**
     * While true, getCount reports one extra slot past the cursor rows for the loading tile.
     */
    private boolean mDataStillLoading;
    private View.OnClickListener mClickListener;
    /**
     * Required; the constructor throws if it is null.
     */
    private final HeaderDelegate mHeaderDelegate;
    /**
     * Optional; when null, bindView leaves the label wrapper untouched.
     */
    private final LabelDrawableDelegate mLabelDrawableDelegate;
    private View.OnLongClickListener mLongClickListener;
    private MediaSelection mMediaSelection;
    private final int mNumColumns;
    private String mOwnerId;
    private MediaSelectionListener mSelectionListener;

    public interface HeaderDelegate {
        /** The adapter's call; it binds the header as bindHeaderView does. */
        default void bindHeaderView$23f2032b(View view) {
            bindHeaderView(view);
        }

        void bindHeaderView(View view);

        int getHeaderLayoutResourceId();
    }

    public interface LabelDrawableDelegate {
        int getLabelDrawableId(MediaRef mediaRef);
    }

    public CameraRollTileAdapter(Context context, Cursor cursor, ColumnGridView gridView, LabelDrawableDelegate labelDelegate, HeaderDelegate headerDelegate, String gaiaId) {
        super(context, null);
        // The column count comes from TileLayoutInfo and is passed to the header's layout params.
        this.mNumColumns = new TileLayoutInfo(this.mContext).tileColumns;
        this.mLabelDrawableDelegate = labelDelegate;
        if (headerDelegate == null) {
            throw new IllegalArgumentException("HeaderDelegate cannot be null");
        }
        this.mHeaderDelegate = headerDelegate;
        this.mOwnerId = gaiaId;
        // Views that implement Recyclable reset themselves; for any other view, a PhotoTileView
        // child loses its tag, listeners and clickability, so a scrapped tile keeps nothing from
        // its old row.
        ColumnGridView.RecyclerListener recyclerListener = new ColumnGridView.RecyclerListener() {
            public final void onMovedToScrapHeap(View view) {
                if (view instanceof Recyclable) {
                    ((Recyclable) view).onRecycle();
                    return;
                }
                PhotoTileView photoView = CameraRollTileAdapter.getPhotoTileView(view);
                if (photoView != null) {
                    photoView.onRecycle();
                    photoView.setTag(null);
                    photoView.setOnClickListener(null);
                    photoView.setOnLongClickListener(null);
                    photoView.setClickable(false);
                }
            }
        };
        gridView.setRecyclerListener(recyclerListener);
    }

    public final void setOnClickListener(View.OnClickListener listener) {
        this.mClickListener = listener;
    }

    public final void setOnLongClickListener(View.OnLongClickListener listener) {
        this.mLongClickListener = listener;
    }

    public final void setMediaSelectionListener(MediaSelectionListener listener) {
        this.mSelectionListener = listener;
    }

    public final void setMediaSelection(MediaSelection mediaSelection) {
        this.mMediaSelection = mediaSelection;
        // A redraw is needed because bound tiles show selection state read from this object.
        notifyDataSetChanged();
    }

    public final void setDataStillLoading(boolean dataStillLoading) {
        // Redraws only on an actual change, so repeated calls with the same value cost nothing.
        if (this.mDataStillLoading != dataStillLoading) {
            this.mDataStillLoading = dataStillLoading;
            notifyDataSetChanged();
        }
    }

    public final boolean hasStableIds() {
        return true;
    }

    public final long getItemId(int position) {
        // The header and the loading slot get the two extreme long values, kept apart from the
        // cursor-based ids below.
        if (position == 0) {
            return Long.MAX_VALUE;
        }
        if (position == super.getCount()) {
            return Long.MIN_VALUE;
        }
        EsSortCursor cursor = (EsSortCursor) getCursor();
        // Any position the cursor cannot reach is an error, not a missing item.
        if (cursor == null || !cursor.moveToPosition(position)) {
            throw new RuntimeException();
        }
        long itemId = cursor.getLong(0);
        // Video ids are negated so they stay distinct from image ids
        if (getMediaTypeForRow(cursor) == MediaRef.MediaType.VIDEO) {
            // Example: image 42 has id 42 while video 42 has id -42, so the two stay distinct
            // under stable ids.
            return -itemId;
        }
        return itemId;
    }

    private static MediaRef.MediaType getMediaTypeForRow(EsSortCursor cursor) {
        // One flag per source cursor of the sort cursor, indexed like "media_uris".
        boolean[] isVideo = cursor.getExtras().getBooleanArray("media_is_video");
        return isVideo[cursor.getActiveCursorIndex()] ? MediaRef.MediaType.VIDEO : MediaRef.MediaType.IMAGE;
    }

    private static boolean isHeader(Cursor cursor) {
        // The header takes cursor row 0; that row's data is never read for a tile.
        return cursor.getPosition() == 0;
    }

    public final int getViewTypeCount() {
        // Type 0 is the header and type 1 a media tile; the loading slot uses -1 outside these.
        return 2;
    }

    public final int getCount() {
        int count = super.getCount();
        // Example: 25 cursor rows (the header plus 24 items) while still loading give 26.
        return this.mDataStillLoading ? count + 1 : count;
    }

    public final int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        }
        if (position == super.getCount()) {
            return -1;
        }
        return 1;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        // The loading tile is inflated anew on every call and never reuses convertView.
        if (position == super.getCount()) {
            return LayoutInflater.from(this.mContext).inflate(R.layout.loading_tile_view, parent, false);
        }
        return super.getView(position, convertView, parent);
    }

    public final View newView(Context context, Cursor cursor, ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Header and tile layouts differ, which is why position 0 has its own view type and a
        // header view is never rebound as a tile.
        if (isHeader(cursor)) {
            return layoutInflater.inflate(this.mHeaderDelegate.getHeaderLayoutResourceId(), parent, false);
        }
        return layoutInflater.inflate(R.layout.camera_roll_item_view, parent, false);
    }

    public final void bindView(View view, Context context, Cursor cursor) {
        ColumnGridView.LayoutParams layoutParams;
        if (isHeader(cursor)) {
            this.mHeaderDelegate.bindHeaderView$23f2032b(view);
            layoutParams = new ColumnGridView.LayoutParams(2, -2, this.mNumColumns, 1);
        } else {
            PhotoTileView photoTileView = getPhotoTileView(view);
            EsSortCursor sortCursor = (EsSortCursor) cursor;
            // The same index lookup as getMediaTypeForRow gives this row's base URI, and column 0
            // is appended as its id.
            Uri uri = ((Uri[]) sortCursor.getExtras().getParcelableArray("media_uris"))[sortCursor.getActiveCursorIndex()];
            MediaRef mediaRef = new MediaRef(null, 0, null, ContentUris.withAppendedId(uri, cursor.getLong(0)), getMediaTypeForRow(sortCursor));
            photoTileView.setSizeCategory(2);
            String cameraRollClusterId = EsTileData.getCameraRollClusterId(this.mOwnerId);
            boolean isSelected;
            MediaItem mediaItem;
            boolean exists;
            EditInfo editInfo;
            // With any selection set, every tile is put in selection mode; the lookup only decides
            // whether this item is already selected, and it may return null.
            if (this.mMediaSelection != null) {
                mediaItem = this.mMediaSelection.get(cameraRollClusterId, mediaRef);
                isSelected = true;
            } else {
                mediaItem = null;
                isSelected = false;
            }
            if (mediaItem != null) {
                editInfo = mediaItem.getEditInfo();
                exists = true;
            } else {
                // An item not in the selection gets a new MediaItem with the camera-roll cluster
                // id in both id slots, and it is bound with exists false and no edit info.
                mediaItem = new MediaItem(cameraRollClusterId, cameraRollClusterId, mediaRef, 4096);
                editInfo = null;
                exists = false;
            }
            // A selected item's edit info is passed along with its reference; unselected items
            // pass null.
            photoTileView.setMediaRef(mediaRef, editInfo);
            photoTileView.bindMediaItem(mediaItem, exists);
            photoTileView.setSelectionMode(isSelected);
            photoTileView.setIsSelectable(true);
            photoTileView.setMediaSelectionListener(this.mSelectionListener);
            photoTileView.setOnClickListener(this.mClickListener);
            photoTileView.setOnLongClickListener(this.mLongClickListener);
            if (this.mLabelDrawableDelegate != null) {
                // Only with a label delegate set must camera_roll_item_view contain this wrapper
                // with an android.R.id.icon image inside.
                ViewGroup viewGroup = (ViewGroup) view.findViewById(R.id.camera_roll_icon_wrapper);
                int labelDrawableId = this.mLabelDrawableDelegate.getLabelDrawableId(mediaRef);
                // A label id of 0 means no label, so the wrapper is hidden.
                viewGroup.setVisibility(labelDrawableId == 0 ? View.GONE : View.VISIBLE);
                ImageView imageView = (ImageView) viewGroup.findViewById(android.R.id.icon);
                imageView.setImageResource(labelDrawableId);
            }
            layoutParams = new ColumnGridView.LayoutParams(2, -3);
        }
        view.setLayoutParams(layoutParams);
    }

    public static PhotoTileView getPhotoTileView(View view) {
        // Finds the child with id android.R.id.content and returns null when the view has no such
        // child.
        return (PhotoTileView) view.findViewById(android.R.id.content);
    }
}
