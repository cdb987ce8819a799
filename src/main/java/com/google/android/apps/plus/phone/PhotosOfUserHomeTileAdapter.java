/*
 * Binds PhotosOfUserHomeTileLoader's rows to PhotoTileView tiles. Each row's tile id, cluster id,
 * image URL and media attributes become a MediaRef and a MediaItem. The row's type, tile id and
 * cluster id are also set as view tags for the shared click listener. Only rows of type PHOTO get
 * a media item and selection mode. Changing the selection or the selection mode rebinds the list,
 * while the click listener, selection listener and margin take effect at the next bind.
 */
package com.google.android.apps.plus.phone;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsTileData;
import com.google.android.apps.plus.content.MediaItem;
import com.google.android.apps.plus.content.MediaSelection;
import com.google.android.apps.plus.views.MediaSelectionListener;
import com.google.android.apps.plus.views.PhotoTileView;

/**
 * The tiles of a person's photos (PhotosOfUserHomeTileLoader's rows), one square tile a row. Each
 * tile carries its type (1 for a photo, 0 for a collection), tile id and cluster id as tags, which
 * the click listener reads; in selection mode a tap selects the photo instead.
 */
public final class PhotosOfUserHomeTileAdapter extends EsCursorAdapter {
    private final EsAccount mAccount;
    private final String mViewId;
    private View.OnClickListener mClickListener;
    private MediaSelectionListener mSelectionListener;
    private MediaSelection mMediaSelection;
    private boolean mSelectionMode;
    /**
     * Applied as each tile's bottom padding in bindView; setting it does not rebind the list by
     * itself.
     */
    private int mColumnMargin;

    public PhotosOfUserHomeTileAdapter(Context context, Cursor cursor, EsAccount account,
            String viewId) {
        super(context, cursor);
        mAccount = account;
        mViewId = viewId;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        mClickListener = listener;
    }

    public void setMediaSelectionListener(MediaSelectionListener listener) {
        mSelectionListener = listener;
    }

    public void setMediaSelection(MediaSelection mediaSelection) {
        mMediaSelection = mediaSelection;
        // Rebinds the visible tiles so their selected state reflects the new selection.
        notifyDataSetChanged();
    }

    public void setSelectionMode(boolean selectionMode) {
        mSelectionMode = selectionMode;
        notifyDataSetChanged();
    }

    /** The space (px) under each tile. */
    public void setColumnMargin(int margin) {
        mColumnMargin = margin;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        PhotoTileView tile = new PhotoTileView(context);
        // Each tile fills the column's width, and its height is left to the tile.
        tile.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return tile;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        PhotoTileView tile = (PhotoTileView) view;
        String tileId = cursor.getString(PhotosOfUserHomeTileLoader.TILE_ID);
        String clusterId = cursor.getString(PhotosOfUserHomeTileLoader.CLUSTER_ID);
        long mediaAttr = cursor.getLong(PhotosOfUserHomeTileLoader.MEDIA_ATTR);
        // Any type other than exactly "PHOTO" is treated as a collection tile.
        boolean photo = "PHOTO".equals(cursor.getString(PhotosOfUserHomeTileLoader.TYPE));
        MediaRef mediaRef = new MediaRef(tileId, cursor.getString(PhotosOfUserHomeTileLoader.IMAGE_URL),
                null, EsTileData.getMediaType(mediaAttr));
        tile.setMediaRef(mediaRef);
        tile.setTag(R.id.tag_tile_type, photo ? 1 : 0);
        tile.setTag(R.id.tag_tile_id, tileId);
        tile.setTag(R.id.tag_cluster_id, clusterId);
        tile.setOnClickListener(mClickListener);
        tile.setPadding(0, 0, 0, mColumnMargin);
        MediaItem item = new MediaItem(mViewId, clusterId, mediaRef, mediaAttr);
        // Selected when the selection holds this cluster id and media ref; with no selection set,
        // nothing is selected.
        boolean selected = mMediaSelection != null
                && mMediaSelection.get(clusterId, mediaRef) != null;
        // Non-photo tiles get no media item, and their selection mode is off below even in
        // selection mode.
        tile.bindMediaItem(photo ? item : null, selected);
        tile.setSelectionMode(mSelectionMode && photo);
        tile.setMediaSelectionListener(mSelectionListener);
    }
}
