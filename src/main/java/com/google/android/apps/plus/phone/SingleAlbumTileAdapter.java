/*
 * Shows one album as a grid of rows read from SingleAlbumTileLoader's cursor. Cursor row 0 is the
 * album's own tile and is bound as a TextView holding the title. Every later row becomes a
 * PhotoTileView carrying the tile id and photo id, the media-selection state, counts and flags.
 * When showSpacerRow(true) is set, one extra position past the cursor's end becomes a blank spacer
 * view sized by a dimension resource. getCount, getItemViewType and getView all compare positions
 * with the cursor's own count to tell the spacer from real rows.
 */
package com.google.android.apps.plus.phone;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsTileData;
import com.google.android.apps.plus.content.MediaItem;
import com.google.android.apps.plus.content.MediaSelection;
import com.google.android.apps.plus.views.MediaSelectionListener;
import com.google.android.apps.plus.views.PhotoTileView;

/**
 * The album screen's grid (SingleAlbumTileLoader's rows): the album's own row first, shown as its
 * title over the grid (CoverlessSingleAlbumTileAdapter leaves it out), then a tile a photo, bound
 * as EventPhotosTileAdapter binds them; with the spacer row shown, an empty row at the end keeps
 * the last photos clear of the screen's footer.
 */
public final class SingleAlbumTileAdapter extends EsCursorAdapter {
    private static final int TYPE_ALBUM = 0;
    private static final int TYPE_PHOTO = 1;
    private static final int TYPE_SPACER = 2;

    /**
     * Turned into the album's view id in bindView the same way SingleAlbumTileLoader builds the id
     * it loads.
     */
    private final String mClusterId;
    private View.OnClickListener mClickListener;
    private View.OnLongClickListener mLongClickListener;
    private MediaSelectionListener mSelectionListener;
    /**
     * While this is null the tiles are not in selection mode and nothing shows as selected.
     */
    private MediaSelection mMediaSelection;
    private boolean mShowSpacerRow;

    public SingleAlbumTileAdapter(Context context, Cursor cursor, EsAccount account, String clusterId,
            int columnCount, String authKey) {
        super(context, cursor);
        mClusterId = clusterId;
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
        // Every tile must rebind to show or hide its selection state.
        notifyDataSetChanged();
    }

    public final void showSpacerRow(boolean show) {
        // The list is only refreshed when the value actually changes.
        if (mShowSpacerRow != show) {
            mShowSpacerRow = show;
            notifyDataSetChanged();
        }
    }

    @Override
    public final int getCount() {
        int count = super.getCount();
        // The spacer is added only when there are rows. For example, 10 cursor rows (the album
        // plus 9 photos) with the spacer on give 11; 0 rows stay 0.
        return count > 0 && mShowSpacerRow ? count + 1 : count;
    }

    @Override
    public final int getViewTypeCount() {
        return 3;
    }

    @Override
    public final int getItemViewType(int position) {
        // With 10 cursor rows, position 0 is the album, 1–9 are photos and 10 is the spacer.
        return position == 0 ? TYPE_ALBUM : position >= super.getCount() ? TYPE_SPACER : TYPE_PHOTO;
    }

    @Override
    public final boolean isEnabled(int position) {
        // Only photo tiles can be clicked; the title row and the spacer cannot.
        return getItemViewType(position) == TYPE_PHOTO;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // The spacer has no cursor row, so it must be handled before super.getView tries to move
        // the cursor there. Because the spacer has its own view type, any recycled convertView
        // passed in is already a spacer.
        if (position >= super.getCount()) {
            View spacer = convertView != null ? convertView : new View(mContext);
            spacer.setMinimumHeight(mContext.getResources().getDimensionPixelSize(R.dimen.album_footer_spacer_height));
            return spacer;
        }
        return super.getView(position, convertView, parent);
    }

    @Override
    public final View newView(Context context, Cursor cursor, ViewGroup parent) {
        // The view kind is chosen by cursor position, matching getItemViewType's rule that row 0
        // is the album.
        return cursor.getPosition() == 0 ? new TextView(context)
                : LayoutInflater.from(context).inflate(R.layout.photo_tile_view, parent, false);
    }

    @Override
    public final void bindView(View view, Context context, Cursor cursor) {
        if (cursor.getPosition() == 0) {
            ((TextView) view).setText(cursor.getString(4)); // title
            return;
        }
        PhotoTileView photoTileView = (PhotoTileView) view;
        long mediaAttribute = cursor.getLong(13); // media_attr
        String tileId = cursor.getString(1); // tile_id
        MediaRef mediaRef = new MediaRef(tileId, cursor.getString(5), null, EsTileData.getMediaType(mediaAttribute));
        String viewId = EsTileData.getViewId(3, EsTileData.getViewKeyFromClusterId(mClusterId));
        // A tile counts as selected only if the selection already holds an item for this view id
        // and media ref; that stored item is reused so its state carries over.
        MediaItem mediaItem = mMediaSelection == null ? null : mMediaSelection.get(viewId, mediaRef);
        boolean tileSelected = mediaItem != null;
        if (mediaItem == null) {
            // An unselected tile gets a new item built from the same view id, ref and attributes,
            // ready to be added to the selection.
            mediaItem = new MediaItem(viewId, viewId, mediaRef, mediaAttribute);
        }
        photoTileView.setMediaRef(mediaRef);
        photoTileView.bindMediaItem(mediaItem, tileSelected);
        photoTileView.setSelectionMode(mMediaSelection != null);
        // Bit flags in media_attr decide whether the tile can be selected, and, further down,
        // whether it is an animation or a magic photo.
        photoTileView.setIsSelectable((mediaAttribute & 0x4000L) != 0);
        int plusOneCount = cursor.isNull(6) ? 0 : cursor.getInt(6);
        // A null or zero count is passed as null, so the tile shows no count.
        photoTileView.setPlusOneCount(plusOneCount > 0 ? plusOneCount : null);
        int commentCount = cursor.isNull(7) ? 0 : cursor.getInt(7);
        photoTileView.setCommentCount(commentCount > 0 ? commentCount : null);
        photoTileView.setIsAnimation((mediaAttribute & 0x80L) != 0);
        photoTileView.setIsMagicPhoto((mediaAttribute & 0x100L) != 0);
        // The tags let the click listeners find which tile and photo was tapped; the photo id is
        // stored as a string.
        view.setTag(R.id.tag_tile_id, tileId);
        view.setTag(R.id.tag_photo_id, String.valueOf(cursor.getLong(9))); // photo_id
        view.setTag(R.id.tag_tile_type, Integer.valueOf(0));
        // Listeners are set again on every bind because recycled views may have been bound with
        // earlier values.
        view.setOnClickListener(mClickListener);
        view.setOnLongClickListener(mLongClickListener);
        photoTileView.setMediaSelectionListener(mSelectionListener);
    }
}
