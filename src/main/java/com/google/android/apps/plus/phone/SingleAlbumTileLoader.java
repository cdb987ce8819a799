package com.google.android.apps.plus.phone;

import android.content.Context;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsTileData;

/**
 * The tiles of one album's view ("3:" and the cluster's key, as the collection read stores them):
 * the album's own tile first, then its photos, in view order. The columns are read by index by
 * HostedSingleAlbumTileFragment (the album row) and SingleAlbumTileAdapter (the photos).
 */
public final class SingleAlbumTileLoader extends PageableTileLoader {
    static final String[] TILES_PROJECTION = {
            "_id",             // 0
            "tile_id",         // 1
            "type",            // 2: the album tile's source, "ALBUM" or "COLLECTION"
            "cluster_id",      // 3: the owner's cluster
            "title",           // 4
            "image_url",       // 5
            "plusone_count",   // 6
            "comment_count",   // 7
            "view_order",      // 8
            "photo_id",        // 9
            "subtitle",        // 10
            "0 AS acl",        // 11: the album's audience; the tile store keeps none
            "user_actions",    // 12
            "media_attr",      // 13
            "data"             // 14
    };

    public SingleAlbumTileLoader(Context context, EsAccount account, String clusterId) {
        super(context, account, EsTileData.getViewId(3, EsTileData.getViewKeyFromClusterId(clusterId)),
                TILES_PROJECTION, null, 8, null);
    }
}
