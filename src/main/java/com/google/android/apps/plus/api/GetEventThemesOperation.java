/*
 * Requests the available event themes through "geteventthemes" and saves them through EsEventData
 * for this operation's account. The request has no fields, and the caller's intent and listener
 * are passed on to the superclass.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsEventData;
import com.google.android.apps.plus.json.GenericJson;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.api.services.plusi.model.GetEventThemesRequestJson;
import com.google.api.services.plusi.model.GetEventThemesResponse;
import com.google.api.services.plusi.model.GetEventThemesResponseJson;

import java.io.IOException;

public final class GetEventThemesOperation extends PlusiOperation {
    public GetEventThemesOperation(Context context, EsAccount account, Intent intent,
            HttpOperation.OperationListener listener) {
        super(context, account, "geteventthemes", GetEventThemesRequestJson.getInstance(),
                GetEventThemesResponseJson.getInstance(), intent, listener);
    }

    @Override
    protected final void populateRequest(GenericJson protoBuf) {
    }

    @Override
    protected final void handleResponse(GenericJson protoBuf) throws IOException {
        GetEventThemesResponse response = (GetEventThemesResponse) protoBuf;
        // When the reply has no themes field, no insert call is made at all.
        if (response.themes != null) {
            EsEventData.insertEventThemes(mContext, mAccount, response.themes);
        }
    }
}
