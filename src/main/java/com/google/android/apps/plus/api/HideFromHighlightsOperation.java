/*
 * Sends a "collectionupdate" request that removes a cluster from highlights, or undoes that
 * removal, and then mirrors the result into the local tile data. The request header carries the
 * cluster id and auth key. The request holds a single REMOVE_FROM_HIGHLIGHTS action whose undo
 * flag comes from the constructor. If the reply's status code is not "OK", a ProtocolException is
 * thrown. Otherwise the cluster's hidden flag is written locally.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsTileData;
import com.google.android.apps.plus.json.GenericJson;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.api.services.plusi.model.RemoveFromHighlights;
import com.google.api.services.plusi.model.UpdateCollectionRequest;
import com.google.api.services.plusi.model.UpdateCollectionRequestJson;
import com.google.api.services.plusi.model.UpdateCollectionResponse;
import com.google.api.services.plusi.model.UpdateCollectionResponseJson;
import com.google.common.collect.Lists;

import java.io.IOException;

public final class HideFromHighlightsOperation extends PlusiOperation {
    private final String mAuthkey;
    private final String mClusterId;
    private final boolean mUndo;

    protected final void handleResponse(GenericJson genericJson) throws IOException {
        UpdateCollectionResponse response = (UpdateCollectionResponse) genericJson;
        // A missing header or status counts as success; only a status whose code differs from "OK"
        // fails, and that failure is thrown before any local write happens.
        if (response.header != null && response.header.status != null &&
                !TextUtils.equals(response.header.status.code, "OK")) {
            throw new ProtocolException("HideFromHighlights failed: " +
                    response.header.status.debugMessage);
        }
        // The stored hidden flag is the inverse of mUndo: hiding (undo false) stores true, and
        // undoing stores false.
        EsTileData.updateHiddenFromHighlights(this.mContext, this.mAccount, this.mClusterId,
                this.mUndo ? false : true);
    }

    protected final void populateRequest(GenericJson genericJson) {
        UpdateCollectionRequest request = (UpdateCollectionRequest) genericJson;
        request.header = EsTileData.createCollectionRequestHeader(this.mClusterId, this.mAuthkey);
        request.action = Lists.newArrayList(new String[]{"REMOVE_FROM_HIGHLIGHTS"});
        request.removeFromHighlightsParams = new RemoveFromHighlights();
        request.removeFromHighlightsParams.undo = this.mUndo;
    }

    public HideFromHighlightsOperation(Context context, EsAccount account, Intent intent,
            HttpOperation.OperationListener listener, String clusterId, String authkey, boolean undo) {
        super(context, account, "collectionupdate", UpdateCollectionRequestJson.getInstance(),
                UpdateCollectionResponseJson.getInstance(), intent, listener);
        this.mClusterId = clusterId;
        this.mAuthkey = authkey;
        this.mUndo = undo;
    }
}
