/*
 * Batches up to two photos-of-user loads for one user's photo home view, both sharing the view id
 * derived from the "~photos_of_user_home" cluster key. When pending photos are requested, a
 * "~pending_photos_of_user" load without a resume token is queued first. The
 * "~approved_photos_of_user" load with the resume token always follows.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsTileData;
import com.google.android.apps.plus.network.HttpOperation;

public final class PhotosOfUserHomeOperation extends ApiaryBatchOperation {
    public PhotosOfUserHomeOperation(Context context, EsAccount account, Intent intent,
            HttpOperation.OperationListener listener, String obfuscatedGaiaId, String resumeToken,
            boolean getPendingPhotos) {
        super(context, account, intent, listener);
        String streamKey = EsTileData.getClusterKey(null, obfuscatedGaiaId, "~photos_of_user_home",
                "ALBUM");
        String viewId = EsTileData.getViewId(3, streamKey);
        if (getPendingPhotos) {
            add(new PhotosOfUserOperation(context, account, null, null, obfuscatedGaiaId, viewId,
                    "~pending_photos_of_user", null, 10, true));
            // Resetting the flag here means the approved load always receives false as its last
            // argument.
            getPendingPhotos = false;
        }
        add(new PhotosOfUserOperation(context, account, null, null, obfuscatedGaiaId, viewId,
                "~approved_photos_of_user", resumeToken, 100, getPendingPhotos));
    }
}
