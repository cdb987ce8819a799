/*
 * Sets an album's cover photo through the "updatephotoalbum" endpoint, then mirrors the change in
 * local tile data. populateRequest turns the cover tile id into a numeric photo id by looking up
 * its photo ref in local data, and turns the cluster id into an album id. handleResponse requires
 * a true success flag before it updates the stored album tile.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsTileData;
import com.google.android.apps.plus.json.GenericJson;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.android.apps.plus.util.PrimitiveUtils;
import com.google.api.services.plusi.model.UpdatePhotoAlbumRequest;
import com.google.api.services.plusi.model.UpdatePhotoAlbumRequestJson;
import com.google.api.services.plusi.model.UpdatePhotoAlbumResponse;
import com.google.api.services.plusi.model.UpdatePhotoAlbumResponseJson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class SetAlbumCoverPhotoOperation extends PlusiOperation {

    /**
     * Local album tile id. It is used only for the local update after success and is not sent to
     * the server.
     */
    @Deprecated
    private final String mAlbumTileId;
    private final String mClusterId;
    private final String mCoverPhotoTileId;

    public SetAlbumCoverPhotoOperation(Context context,
            EsAccount account, Intent intent,
            HttpOperation.OperationListener listener, String albumTileId, String clusterId,
            String coverPhotoTileId) {
        super(context, account, "updatephotoalbum", UpdatePhotoAlbumRequestJson.getInstance(),
                UpdatePhotoAlbumResponseJson.getInstance(), intent, listener);
        mAlbumTileId = albumTileId;
        mClusterId = clusterId;
        mCoverPhotoTileId = coverPhotoTileId;
    }

    @Override
    protected final void populateRequest(GenericJson request) {
        UpdatePhotoAlbumRequest requestValid = (UpdatePhotoAlbumRequest) request;

        List<String> tileIds = new ArrayList<String>(1);
        tileIds.add(mCoverPhotoTileId);
        // The cover tile must already be stored with a photo ref. The one-element id list is
        // expected to yield one ref, and get(0) throws IndexOutOfBoundsException on an empty
        // result.
        List<PhotoRef> refs = EsTileData.getPhotoRefs(mContext, mAccount, tileIds);

        long photoId = refs.get(0).getPhotoId();
        String albumId = EsTileData.getAlbumIdFromClusterId(mClusterId);

        requestValid.albumId = albumId;
        // bannerPhotoId is a string field, so the long is written in decimal: photo id 12345
        // becomes "12345".
        requestValid.bannerPhotoId = String.valueOf(photoId);
    }

    @Override
    protected final void handleResponse(GenericJson response) throws IOException {
        UpdatePhotoAlbumResponse responseValid = (UpdatePhotoAlbumResponse) response;
        // make sure to base the primitive boolean on a safe object.
        boolean success = PrimitiveUtils.safeBoolean(responseValid.success);
        if (!success) {
            throw new ProtocolException("Failed to set album cover photo");
        }
        EsTileData.updateAlbumCoverPhoto(mContext, mAccount, mAlbumTileId, mCoverPhotoTileId);
    }
}
