/*
 * Fetches the owner's device location info from "getownerdevicelocationinfo" with an empty
 * request. It keeps the returned info for the caller to read after the request.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.json.GenericJson;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.api.services.plusi.model.GetOwnerDeviceLocationInfoRequestJson;
import com.google.api.services.plusi.model.GetOwnerDeviceLocationInfoResponse;
import com.google.api.services.plusi.model.GetOwnerDeviceLocationInfoResponseJson;
import com.google.api.services.plusi.model.OwnerDeviceLocationInfo;

import java.io.IOException;

public final class GetOwnerDeviceLocationInfoOperation extends PlusiOperation {
    /**
     * Package-private, unlike the result fields of the other operations here. It holds ownerInfo
     * from the last response, which may be null.
     */
    OwnerDeviceLocationInfo mOwnerDeviceLocationInfo;

    @Override
    protected final void handleResponse(GenericJson json) throws IOException {
        this.mOwnerDeviceLocationInfo = ((GetOwnerDeviceLocationInfoResponse) json).ownerInfo;
    }

    /**
     * No request fields are set.
     */
    @Override
    protected final void populateRequest(GenericJson json) {
    }

    public GetOwnerDeviceLocationInfoOperation(Context context, EsAccount account, Intent intent, HttpOperation.OperationListener listener) {
        // The intent and listener arguments are dropped; null is passed for both.
        super(context, account, "getownerdevicelocationinfo",
                GetOwnerDeviceLocationInfoRequestJson.getInstance(),
                GetOwnerDeviceLocationInfoResponseJson.getInstance(), null, null);
    }

    /**
     * This is null until a response has been handled.
     */
    public final OwnerDeviceLocationInfo getOwnerDeviceLocationInfo() {
        return this.mOwnerDeviceLocationInfo;
    }
}
