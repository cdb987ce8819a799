/*
 * Sends the user's auto-tagging preference to the "setautotaggingpreference" endpoint. The request
 * field is phrased negatively, so the stored flag is inverted when the request is filled. The
 * response content is never read.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.json.GenericJson;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.api.services.plusi.model.SetAutoTaggingPreferenceRequest;
import com.google.api.services.plusi.model.SetAutoTaggingPreferenceRequestJson;
import com.google.api.services.plusi.model.SetAutoTaggingPreferenceResponseJson;

import java.io.IOException;

public final class SetAutoTaggingPreferenceOperation extends PlusiOperation {
    private boolean mAutoTaggingEnabled;

    public SetAutoTaggingPreferenceOperation(Context context, EsAccount account, Intent intent,
            HttpOperation.OperationListener listener, boolean autoTaggingEnabled) {
        super(context, account, "setautotaggingpreference",
                SetAutoTaggingPreferenceRequestJson.getInstance(),
                SetAutoTaggingPreferenceResponseJson.getInstance(),
                intent, listener);
        mAutoTaggingEnabled = autoTaggingEnabled;
    }

    @Override
    protected final void populateRequest(GenericJson request) {
        SetAutoTaggingPreferenceRequest requestValid = (SetAutoTaggingPreferenceRequest) request;
        // Enabled true becomes disableAutoTagging false, and enabled false becomes true. Dropping
        // the negation would store the opposite of the chosen setting.
        requestValid.disableAutoTagging = !mAutoTaggingEnabled;
    }

    @Override
    protected final void handleResponse(GenericJson response) throws IOException {
        // Only the result-processing hook is invoked. No local data is updated from this reply.
        onStartResultProcessing();
    }
}
