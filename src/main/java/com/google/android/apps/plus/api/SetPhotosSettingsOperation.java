/*
 * Uploads a photos settings object to the "setphotossettings" endpoint. populateRequest places the
 * object into the request as given. handleResponse only calls the result-processing hook, so
 * nothing from the reply is stored locally.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.json.GenericJson;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.api.services.plusi.model.DataSettings;
import com.google.api.services.plusi.model.SetPhotosSettingsRequest;
import com.google.api.services.plusi.model.SetPhotosSettingsRequestJson;
import com.google.api.services.plusi.model.SetPhotosSettingsResponseJson;

import java.io.IOException;

public final class SetPhotosSettingsOperation extends PlusiOperation {
    /**
     * Sent exactly as passed to the constructor. This class neither reads nor changes its fields.
     */
    private final DataSettings mSettings;

    public SetPhotosSettingsOperation(Context context, EsAccount account, Intent i,
            HttpOperation.OperationListener listener, DataSettings settings) {
        super(context, account, "setphotossettings", SetPhotosSettingsRequestJson.getInstance(),
                SetPhotosSettingsResponseJson.getInstance(), i, listener);
        mSettings = settings;
    }

    @Override
    protected final void populateRequest(GenericJson request) {
        ((SetPhotosSettingsRequest) request).settings = mSettings;
    }

    @Override
    protected final void handleResponse(GenericJson response) throws IOException {
        onStartResultProcessing();
    }
}
