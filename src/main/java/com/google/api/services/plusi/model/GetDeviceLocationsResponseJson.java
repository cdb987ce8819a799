/*
 * Maps GetDeviceLocationsResponse objects to and from their three JSON fields through one shared
 * instance created when the class loads. The super call names the fields, and getValues supplies
 * their values in the same order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class GetDeviceLocationsResponseJson extends EsJson {
    static final GetDeviceLocationsResponseJson INSTANCE = new GetDeviceLocationsResponseJson();

    private GetDeviceLocationsResponseJson() {
        // TraceRecordsJson and UserDeviceLocationJson each stand just before the field of that
        // nested type; fbsVersionInfo is a plain String and has no converter before it.
        super(GetDeviceLocationsResponse.class, TraceRecordsJson.class, "backendTrace", "fbsVersionInfo", UserDeviceLocationJson.class, "userDeviceLocation");
    }

    @Override
    public final Object[] getValues(Object o) {
        GetDeviceLocationsResponse getDeviceLocationsResponse = (GetDeviceLocationsResponse) o;
        return new Object[]{getDeviceLocationsResponse.backendTrace, getDeviceLocationsResponse.fbsVersionInfo, getDeviceLocationsResponse.userDeviceLocation};
    }

    @Override
    public final Object newInstance() {
        return new GetDeviceLocationsResponse();
    }

    public static GetDeviceLocationsResponseJson getInstance() {
        return INSTANCE;
    }
}
