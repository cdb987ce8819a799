/*
 * Requests every device location for the account from "getdevicelocations", with query type ALL.
 * It keeps the returned list for the caller to read after the request completes.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.json.GenericJson;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.api.services.plusi.model.GetDeviceLocationsRequest;
import com.google.api.services.plusi.model.GetDeviceLocationsRequestJson;
import com.google.api.services.plusi.model.GetDeviceLocationsResponse;
import com.google.api.services.plusi.model.GetDeviceLocationsResponseJson;
import com.google.api.services.plusi.model.UserDeviceLocation;

import java.io.IOException;
import java.util.List;

public final class GetDeviceLocationsOperation extends PlusiOperation {
    private List<UserDeviceLocation> mUserDeviceLocations;

    @Override
    protected final void handleResponse(GenericJson json) throws IOException {
        // The list is stored as returned and may be null.
        this.mUserDeviceLocations = ((GetDeviceLocationsResponse) json).userDeviceLocation;
    }

    /**
     * Only the query type is set, to ALL.
     */
    @Override
    protected final void populateRequest(GenericJson json) {
        ((GetDeviceLocationsRequest) json).queryType = "ALL";
    }

    public GetDeviceLocationsOperation(Context context, EsAccount account, Intent intent, HttpOperation.OperationListener listener) {
        // The intent and listener arguments are not passed on; the base operation gets null for
        // both.
        super(context, account, "getdevicelocations", GetDeviceLocationsRequestJson.getInstance(),
                GetDeviceLocationsResponseJson.getInstance(), null, null);
    }

    /**
     * This is null until handleResponse has run.
     */
    public final List<UserDeviceLocation> getUserDeviceLocations() {
        return this.mUserDeviceLocations;
    }
}
