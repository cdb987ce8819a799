package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsTileData;
import com.google.android.apps.plus.network.HttpOperation;

public final class AlbumPhotosOperationFactory {
    /**
     * Picks the operation for a collection id. Photos-of-user albums use PhotosOfUserOperation;
     * every other id is read as a plain collection.
     */
    public static final HttpOperation getOperation(Context context, EsAccount account, Intent intent,
            HttpOperation.OperationListener listener, String gaiaId, String collectionId, String authKey,
            String resumeToken, boolean replace) {
        if (EsTileData.isPhotosOfUserAlbum(collectionId)) {
            String albumId = EsTileData.getAlbumIdFromClusterId(collectionId);
            String clusterKey = EsTileData.getClusterKey(null, gaiaId, albumId, "ALBUM");
            String viewId = EsTileData.getViewId(3, clusterKey);
            // The intent, listener, authKey and replace arguments are not passed on here; this
            // branch always passes replace as false.
            return new PhotosOfUserOperation(context, account, null, null, gaiaId, viewId, albumId, resumeToken, 0, false);
        }

        // The intent, listener and replace arguments are dropped here too, so the read never asks
        // for metadata or the collection tile.
        return new CollectionReadOperation(context, account, null, null, collectionId, authKey, resumeToken, false);
    }
}
