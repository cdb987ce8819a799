/*
 * Maps GetOwnerDeviceLocationInfoResponse objects to and from JSON through a single shared
 * instance. newInstance supplies an empty object with all three fields null, and getValues exposes
 * the fields for output.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class GetOwnerDeviceLocationInfoResponseJson extends EsJson {
    static final GetOwnerDeviceLocationInfoResponseJson INSTANCE = new GetOwnerDeviceLocationInfoResponseJson();

    private GetOwnerDeviceLocationInfoResponseJson() {
        // The nested fields backendTrace and ownerInfo are each preceded by their converter class;
        // fbsVersionInfo sits between them unmarked.
        super(GetOwnerDeviceLocationInfoResponse.class, TraceRecordsJson.class, "backendTrace", "fbsVersionInfo", OwnerDeviceLocationInfoJson.class, "ownerInfo");
    }

    @Override
    public final Object[] getValues(Object o) {
        GetOwnerDeviceLocationInfoResponse getOwnerDeviceLocationInfoResponse = (GetOwnerDeviceLocationInfoResponse) o;
        // Passing anything other than a GetOwnerDeviceLocationInfoResponse makes this cast throw
        // ClassCastException.
        return new Object[]{getOwnerDeviceLocationInfoResponse.backendTrace, getOwnerDeviceLocationInfoResponse.fbsVersionInfo, getOwnerDeviceLocationInfoResponse.ownerInfo};
    }

    @Override
    public final Object newInstance() {
        return new GetOwnerDeviceLocationInfoResponse();
    }

    public static GetOwnerDeviceLocationInfoResponseJson getInstance() {
        return INSTANCE;
    }
}
