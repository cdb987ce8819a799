/*
 * Loads the tile rows of one event's photo view page by page, handing the base pageable loader a
 * fixed column list.
 */
package com.google.android.apps.plus.phone;

import android.content.Context;

import com.google.android.apps.plus.content.EsAccount;

/**
 * Pageable Event Photos List
 */
public final class EventPhotosTileLoader extends PageableTileLoader {

    /**
     * Projection used to read Tile data from the database.
     */
    private static final String[] TILES_PROJECTION = new String[] {
            "_id",
            "tile_id",
            "image_url",
            "plusone_count",
            "comment_count",
            "view_order",
            "media_attr",
            "photo_id"
    };

    /**
     * The column order must match the indexes EventPhotosTileAdapter.bindView reads, for example
     * tile_id at 1, media_attr at 6 and photo_id at 7.
     */
    public EventPhotosTileLoader(Context context, EsAccount account, String viewId) {
        super(context, account, viewId, TILES_PROJECTION, null,
                    5, null, true);
    }

}
