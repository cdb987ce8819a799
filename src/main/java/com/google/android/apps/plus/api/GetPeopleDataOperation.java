/*
 * Sends an owner id to "getpeopledata" and keeps the whole response object for the caller, without
 * storing anything locally.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.json.GenericJson;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.api.services.plusi.model.GetPeopleDataRequest;
import com.google.api.services.plusi.model.GetPeopleDataRequestJson;
import com.google.api.services.plusi.model.GetPeopleDataResponse;
import com.google.api.services.plusi.model.GetPeopleDataResponseJson;

import java.io.IOException;

public final class GetPeopleDataOperation extends PlusiOperation {
    /**
     * The owner id is copied into the request by populateRequest.
     */
    private final String mOwnerId;
    private GetPeopleDataResponse mResponse;

    @Override
    protected final void handleResponse(GenericJson json) throws IOException {
        // The response is kept whole rather than reduced to single fields.
        this.mResponse = (GetPeopleDataResponse) json;
    }

    @Override
    protected final void populateRequest(GenericJson json) {
        ((GetPeopleDataRequest) json).ownerId = this.mOwnerId;
    }

    /**
     * ownerId comes before intent in this parameter list. The intent and listener are not passed
     * to the base operation.
     */
    public GetPeopleDataOperation(Context context, EsAccount account, String ownerId, Intent intent, HttpOperation.OperationListener listener) {
        super(context, account, "getpeopledata", GetPeopleDataRequestJson.getInstance(), GetPeopleDataResponseJson.getInstance(), null, null);
        this.mOwnerId = ownerId;
    }

    /**
     * This is null until handleResponse has run.
     */
    public final GetPeopleDataResponse getResponse() {
        return this.mResponse;
    }
}
