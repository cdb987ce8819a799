/*
 * Picks the operation that loads a page of an album's photos. A collection id that EsTileData
 * reports as a photos-of-user album becomes a PhotosOfUserOperation keyed by a view id derived
 * from that id. Any other id goes to a CollectionReadOperation.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsTileData;
import com.google.android.apps.plus.network.HttpOperation;

public final class AlbumPhotosOperationFactory {
    public static final HttpOperation getOperation(Context context, EsAccount account, Intent intent,
            HttpOperation.OperationListener listener, String gaiaId, String collectionId, String authKey,
            String resumeToken, boolean replace) {
        if (EsTileData.isPhotosOfUserAlbum(collectionId)) {
            String albumId = EsTileData.getAlbumIdFromClusterId(collectionId);
            // The cluster key for this case has no media id and the fixed type "ALBUM". View type
            // 3 matches the one CollectionReadOperation uses when it stores tiles.
            String clusterKey = EsTileData.getClusterKey(null, gaiaId, albumId, "ALBUM");
            String viewId = EsTileData.getViewId(3, clusterKey);
            // The authKey argument is not passed on here.
            return new PhotosOfUserOperation(context, account, intent, listener, gaiaId, viewId, albumId, resumeToken, 0, replace);
        }

        // The intent, listener and replace arguments are passed on to the collection read.
        return new CollectionReadOperation(context, account, intent, listener, collectionId, authKey, resumeToken, replace);
    }
}
