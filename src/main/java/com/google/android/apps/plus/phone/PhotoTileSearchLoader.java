/*
 * Pages photo search tiles for a view with an eight-column projection, using view_order at index 6
 * as the paging key and excluding rows with media_attr bit 512.
 */
package com.google.android.apps.plus.phone;

import android.content.Context;

import com.google.android.apps.plus.content.EsAccount;

public final class PhotoTileSearchLoader extends PageableTileLoader {

    private static final String[] TILES_PROJECTION = {
        "_id", "tile_id", "cluster_id", "image_url", "plusone_count", "comment_count",
        "view_order", "media_attr",
    };

    public PhotoTileSearchLoader(Context context, EsAccount account, String viewId) {
        super(context, account, viewId, TILES_PROJECTION, null, 6, null);
    }
}
