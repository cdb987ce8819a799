/*
 * Deletes a photo album on the server through "deletephotoalbum". When the server reports success,
 * it also removes the album from local tile data; otherwise it throws a ProtocolException.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsTileData;
import com.google.android.apps.plus.json.GenericJson;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.android.apps.plus.util.PrimitiveUtils;
import com.google.api.services.plusi.model.DeletePhotoAlbumRequest;
import com.google.api.services.plusi.model.DeletePhotoAlbumRequestJson;
import com.google.api.services.plusi.model.DeletePhotoAlbumResponse;
import com.google.api.services.plusi.model.DeletePhotoAlbumResponseJson;

import java.io.IOException;

public final class DeleteAlbumOperation extends PlusiOperation {
    private final String mClusterId;

    @Override
    protected final void handleResponse(GenericJson json) throws IOException {
        DeletePhotoAlbumResponse deletePhotoAlbumResponse = (DeletePhotoAlbumResponse) json;
        onStartResultProcessing();
        // Local data is deleted only when safeBoolean reads the success flag as true. Any other
        // result throws and leaves local tiles untouched.
        if (PrimitiveUtils.safeBoolean(deletePhotoAlbumResponse.success)) {
            EsTileData.deleteAlbum(this.mContext, this.mAccount, this.mClusterId);
            return;
        }
        throw new ProtocolException("Failed to delete album");
    }

    /**
     * Long.parseLong throws NumberFormatException if the album id taken from the cluster id is not
     * a decimal long, so the cluster id must carry a numeric album id.
     */
    @Override
    protected final void populateRequest(GenericJson json) {
        ((DeletePhotoAlbumRequest) json).albumId = Long.parseLong(EsTileData.getAlbumIdFromClusterId(this.mClusterId));
    }

    public DeleteAlbumOperation(Context context, EsAccount account, Intent intent, HttpOperation.OperationListener listener, String clusterId) {
        super(context, account, "deletephotoalbum", DeletePhotoAlbumRequestJson.getInstance(), DeletePhotoAlbumResponseJson.getInstance(), intent, listener);
        this.mClusterId = clusterId;
    }
}
