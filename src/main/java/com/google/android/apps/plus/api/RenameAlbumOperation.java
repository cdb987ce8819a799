/*
 * Renames a photo album on the server through the "collectionupdate" endpoint, then writes the new
 * title into the locally stored album tile. The constructor keeps three kinds of values: the
 * cluster id and auth key for the request header, the title to send, and the album tile id for the
 * local update. populateRequest builds a single RENAME action that carries the title.
 * handleResponse checks the returned status before it touches local data.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsTileData;
import com.google.android.apps.plus.json.GenericJson;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.api.services.plusi.model.Rename;
import com.google.api.services.plusi.model.UpdateCollectionRequest;
import com.google.api.services.plusi.model.UpdateCollectionRequestJson;
import com.google.api.services.plusi.model.UpdateCollectionResponse;
import com.google.api.services.plusi.model.UpdateCollectionResponseJson;
import com.google.common.collect.Lists;

import java.io.IOException;

public final class RenameAlbumOperation extends PlusiOperation {

    /**
     * Tile id of the album row in local tile data. It is used only in handleResponse to update the
     * stored title and is never put into the request.
     */
    @Deprecated
    private final String mAlbumTileId;
    private final String mAuthkey;
    private final String mClusterId;
    private final String mTitle;

    public RenameAlbumOperation(Context context, EsAccount account,
            Intent intent, HttpOperation.OperationListener listener, String albumTileId,
            String clusterId, String authkey, String title) {
        super(context, account, "collectionupdate", UpdateCollectionRequestJson.getInstance(),
                UpdateCollectionResponseJson.getInstance(), intent, listener);
        mAlbumTileId = albumTileId;
        mClusterId = clusterId;
        mAuthkey = authkey;
        mTitle = title;
    }

    @Override
    protected final void populateRequest(GenericJson request) {
        UpdateCollectionRequest requestValid = (UpdateCollectionRequest) request;
        requestValid.header =
                EsTileData.createCollectionRequestHeader(mClusterId, mAuthkey);
        requestValid.action = Lists.newArrayList("RENAME");
        requestValid.renameParams = new Rename();
        requestValid.renameParams.title = mTitle;
    }

    @Override
    protected final void handleResponse(GenericJson response) throws IOException {
        UpdateCollectionResponse responseValid = (UpdateCollectionResponse) response;
        if (responseValid.header != null && responseValid.header.status != null) {
            // A missing header or status counts as success. Only a status whose code is present
            // and not "OK" aborts with ProtocolException, and TextUtils.equals compares it
            // null-safely. When that happens the local title stays unchanged.
            if (!TextUtils.equals(responseValid.header.status.code, "OK")) {
                throw new ProtocolException(
                        "RenameAlbum failed: " + responseValid.header.status.debugMessage);
            }
        }
        EsTileData.updateAlbumTitle(mContext, mAccount, mAlbumTileId, mTitle);
    }

}
