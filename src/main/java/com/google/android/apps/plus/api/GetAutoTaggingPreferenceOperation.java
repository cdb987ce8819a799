/*
 * Reads the account's auto-tagging preference from "getautotaggingpreference" and exposes it as an
 * enabled flag once the response is handled.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.json.GenericJson;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.api.services.plusi.model.GetAutoTaggingPreferenceRequestJson;
import com.google.api.services.plusi.model.GetAutoTaggingPreferenceResponse;
import com.google.api.services.plusi.model.GetAutoTaggingPreferenceResponseJson;

import java.io.IOException;

public final class GetAutoTaggingPreferenceOperation extends PlusiOperation {
    private boolean mAutoTaggingEnabled;

    @Override
    protected final void handleResponse(GenericJson json) throws IOException {
        GetAutoTaggingPreferenceResponse response = (GetAutoTaggingPreferenceResponse) json;
        onStartResultProcessing();
        // The response reports whether tagging is disabled, so the stored flag is its negation.
        this.mAutoTaggingEnabled = !response.disableAutoTagging;
    }

    /**
     * The request carries no fields of its own.
     */
    @Override
    protected final void populateRequest(GenericJson json) {
    }

    public GetAutoTaggingPreferenceOperation(Context context, EsAccount account, Intent intent, HttpOperation.OperationListener listener) {
        super(context, account, "getautotaggingpreference", GetAutoTaggingPreferenceRequestJson.getInstance(),
                GetAutoTaggingPreferenceResponseJson.getInstance(), intent, listener);
    }

    /**
     * This is false until a response has been handled.
     */
    public final boolean getAutoTaggingEnabled() {
        return this.mAutoTaggingEnabled;
    }
}
