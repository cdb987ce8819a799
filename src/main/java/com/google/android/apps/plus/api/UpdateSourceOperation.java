/*
 * Replaces the sharing roster of the predefined STREAM_PLUS_ONES source through the "updatesource"
 * endpoint and keeps the server's rendered rosters for the caller. The constructor takes the
 * roster to send, and populateRequest pairs it with the fixed source id. handleResponse stores the
 * rendered result, which getRenderedSharingRosters returns; it is null until a response has been
 * handled.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.json.GenericJson;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.api.services.plusi.model.RenderedSharingRosters;
import com.google.api.services.plusi.model.SharingRoster;
import com.google.api.services.plusi.model.SourceId;
import com.google.api.services.plusi.model.UpdateSourceRequest;
import com.google.api.services.plusi.model.UpdateSourceRequestJson;
import com.google.api.services.plusi.model.UpdateSourceResponse;
import com.google.api.services.plusi.model.UpdateSourceResponseJson;

import java.io.IOException;

public final class UpdateSourceOperation extends PlusiOperation {
    private RenderedSharingRosters mRenderedSharingRosters;
    private SharingRoster mSharingRoster;

    public UpdateSourceOperation(Context context, EsAccount account, Intent intent,
            SharingRoster sharingRoster, HttpOperation.OperationListener listener) {
        super(context, account, "updatesource", UpdateSourceRequestJson.getInstance(),
                UpdateSourceResponseJson.getInstance(), intent, listener);
        mSharingRoster = sharingRoster;
    }

    @Override
    protected final void populateRequest(GenericJson request) {
        UpdateSourceRequest requestValid = (UpdateSourceRequest) request;
        requestValid.sourceId = new SourceId();
        // The target is always the predefined STREAM_PLUS_ONES id, so this operation cannot update
        // any other source.
        requestValid.sourceId.predefinedId = "STREAM_PLUS_ONES";
        requestValid.sharingRoster = mSharingRoster;
    }

    @Override
    protected final void handleResponse(GenericJson response) throws IOException {
        UpdateSourceResponse updateSourceResponse = (UpdateSourceResponse) response;

        // The hook runs before the reply is read. The rendered rosters are then taken as is and
        // stay null if the response holds none.
        onStartResultProcessing();
        mRenderedSharingRosters = updateSourceResponse.renderedSharingRosters;
    }

    public final RenderedSharingRosters getRenderedSharingRosters() {
        return mRenderedSharingRosters;
    }
}
