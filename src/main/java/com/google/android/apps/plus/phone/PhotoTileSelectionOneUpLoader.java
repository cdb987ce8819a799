/*
 * Builds an in-memory cursor for a one-up pager, either from a list of selected media items or
 * from a view's tiles read in view_order from the all_tiles table. Both sources drop items that
 * match the excluded list. Each row is renumbered by its position. The row that matches the start
 * media, tile id or photo id sets start_position in the cursor's extras. The public constructors
 * choose the source: a non-null selected-items list makes the load use it, otherwise the view's
 * tiles are read.
 */
package com.google.android.apps.plus.phone;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsDatabaseHelper;
import com.google.android.apps.plus.content.EsTileData;
import com.google.android.apps.plus.content.MediaItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The photos of the selection one-up pager, one row a photo in {@link PhotoQuery} order: the
 * tiles of a view (by view_order), or the given selected items. Excluded items are left out.
 * The cursor's extras give the position of the start photo ("start_position").
 */
public class PhotoTileSelectionOneUpLoader extends EsCursorLoader {

    /** The columns of a row, read by position by the pager adapter. */
    public interface PhotoQuery {
        String[] PROJECTION = { "_id", "tile_id", "view_id", "cluster_id", "image_url",
                "local_uri", "photo_id", "owner_id", "media_attr" };
        int TILE_ID = 1;
        int VIEW_ID = 2;
        int CLUSTER_ID = 3;
        int IMAGE_URL = 4;
        int LOCAL_URI = 5;
        int PHOTO_ID = 6;
        int OWNER_ID = 7;
        int MEDIA_ATTR = 8;
    }

    /**
     * These are the all_tiles columns that readTiles reads by index 0 to 7; local_uri is not among
     * them, so tile rows leave it null.
     */
    private static final String[] TILE_PROJECTION = { "_id", "tile_id", "view_id", "cluster_id",
            "image_url", "photo_id", "owner_id", "media_attr" };

    private final EsAccount mAccount;
    private final String mViewId;
    private final String mTileId;
    private final String mPhotoId;
    private final boolean mLinkedPhotosOnly;
    private final ArrayList<MediaItem> mSelectedItems;
    private final MediaRef mStartMedia;
    private final ArrayList<MediaItem> mExcludedItems;

    /** The selected items only, opened on the start media. */
    public PhotoTileSelectionOneUpLoader(Context context, EsAccount account, String viewId,
            ArrayList<MediaItem> selectedItems, MediaRef startMedia,
            ArrayList<MediaItem> excludedItems) {
        this(context, account, viewId, null, null, false, selectedItems, startMedia,
                excludedItems);
    }

    /**
     * The tiles of a view, opened on the tile (or else the photo) given.
     *
     * @param linkedPhotosOnly keeps only the out-of-band tiles
     */
    public PhotoTileSelectionOneUpLoader(Context context, EsAccount account, String viewId,
            String tileId, String photoId, boolean linkedPhotosOnly,
            ArrayList<MediaItem> excludedItems) {
        this(context, account, viewId, tileId, photoId, linkedPhotosOnly, null, null,
                excludedItems);
    }

    private PhotoTileSelectionOneUpLoader(Context context, EsAccount account, String viewId,
            String tileId, String photoId, boolean linkedPhotosOnly,
            ArrayList<MediaItem> selectedItems, MediaRef startMedia,
            ArrayList<MediaItem> excludedItems) {
        // Passes the view's notification from EsTileData to the base loader, or null when no view
        // id is given.
        super(context, viewId == null ? null : EsTileData.getViewNotification(viewId));
        mAccount = account;
        mViewId = viewId;
        mTileId = tileId;
        mPhotoId = photoId;
        mLinkedPhotosOnly = linkedPhotosOnly;
        mSelectedItems = selectedItems;
        mStartMedia = startMedia;
        mExcludedItems = excludedItems;
    }

    @Override
    public Cursor esLoadInBackground() {
        // A non-null selection list takes precedence even when a view id is also given; only the
        // first public constructor sets it.
        List<Object[]> rows = mSelectedItems != null ? readSelection() : readTiles();
        EsMatrixCursor cursor = new EsMatrixCursor(PhotoQuery.PROJECTION, rows.size());
        int startPosition = 0;
        for (int i = 0; i < rows.size(); i++) {
            Object[] row = rows.get(i);
            // The _id column becomes the row's position, so ids run 0, 1, 2 and so on after
            // excluded items are dropped.
            row[0] = i;
            cursor.addRow(row);
            // Every match overwrites startPosition, so the last matching row wins; with no match
            // the pager opens at 0.
            if (isStart(row)) {
                startPosition = i;
            }
        }
        Bundle extras = new Bundle();
        extras.putInt("start_position", startPosition);
        cursor.setExtras(extras);
        return cursor;
    }

    /**
     * With start media, a row matches on tile id, local URI string or photo id. Otherwise it
     * matches on mTileId alone when that is set, else on mPhotoId compared with the row's photo id
     * as a decimal string, so "42" matches a Long 42.
     */
    private boolean isStart(Object[] row) {
        if (mStartMedia != null) {
            String local = mStartMedia.getLocalUri() == null ? null
                    : mStartMedia.getLocalUri().toString();
            return (mStartMedia.hasTileId()
                    && TextUtils.equals(mStartMedia.getTileId(), (String) row[PhotoQuery.TILE_ID]))
                    || (local != null && local.equals(row[PhotoQuery.LOCAL_URI]))
                    || (mStartMedia.hasPhotoId() && row[PhotoQuery.PHOTO_ID] != null
                            && mStartMedia.getPhotoId() == (Long) row[PhotoQuery.PHOTO_ID]);
        }
        if (mTileId != null) {
            return mTileId.equals(row[PhotoQuery.TILE_ID]);
        }
        return mPhotoId != null && row[PhotoQuery.PHOTO_ID] != null
                && mPhotoId.equals(String.valueOf(row[PhotoQuery.PHOTO_ID]));
    }

    private List<Object[]> readSelection() {
        List<Object[]> rows = new ArrayList<Object[]>();
        for (MediaItem item : mSelectedItems) {
            MediaRef ref = item.getMediaRef();
            // Items without a media ref are skipped as well as excluded ones. Exclusion here
            // compares whole refs with equals, unlike the tile-id check used for tiles.
            if (ref == null || isExcluded(ref)) {
                continue;
            }
            Uri localUri = ref.getLocalUri();
            rows.add(new Object[] { null, ref.getTileId(), item.getViewId(), item.getClusterId(),
                    ref.getUrl(), localUri == null ? null : localUri.toString(),
                    ref.hasPhotoId() ? Long.valueOf(ref.getPhotoId()) : null,
                    ref.getOwnerGaiaId(), item.getAttr() });
        }
        return rows;
    }

    private List<Object[]> readTiles() {
        List<Object[]> rows = new ArrayList<Object[]>();
        // Without a view there are no tiles, so the cursor is empty and start_position stays 0.
        if (mViewId == null) {
            return rows;
        }
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(getContext(), mAccount)
                .getReadableDatabase();
        Cursor tiles = db.query("all_tiles", TILE_PROJECTION, "view_id = ?",
                new String[] { mViewId }, null, null, "view_order ASC");
        try {
            while (tiles.moveToNext()) {
                String tileId = tiles.getString(1);
                // When linked photos only is asked for, only tiles whose id
                // EsTileData.isFakeTileId accepts are kept.
                if (mLinkedPhotosOnly && !EsTileData.isFakeTileId(tileId)) {
                    continue;
                }
                if (isExcludedTile(tileId)) {
                    continue;
                }
                rows.add(new Object[] { null, tileId, tiles.getString(2), tiles.getString(3),
                        tiles.getString(4), null,
                        tiles.isNull(5) ? null : Long.valueOf(tiles.getLong(5)),
                        tiles.getString(6), tiles.getLong(7) });
            }
        } finally {
            // Closes the query cursor even when reading a row throws.
            tiles.close();
        }
        return rows;
    }

    private boolean isExcluded(MediaRef ref) {
        if (mExcludedItems != null) {
            for (MediaItem item : mExcludedItems) {
                if (ref.equals(item.getMediaRef())) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean isExcludedTile(String tileId) {
        // A null tile id is never excluded, and excluded items without a media ref are ignored.
        if (mExcludedItems != null && tileId != null) {
            for (MediaItem item : mExcludedItems) {
                MediaRef ref = item.getMediaRef();
                if (ref != null && tileId.equals(ref.getTileId())) {
                    return true;
                }
            }
        }
        return false;
    }
}
