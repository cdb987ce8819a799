/*
 * Converts between GetOwnerDeviceLocationInfoRequest and JSON through one instance built at class
 * load and returned by getInstance. newInstance gives an empty target, and getValues reads the
 * fields back out.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class GetOwnerDeviceLocationInfoRequestJson extends EsJson {
    static final GetOwnerDeviceLocationInfoRequestJson INSTANCE = new GetOwnerDeviceLocationInfoRequestJson();

    private GetOwnerDeviceLocationInfoRequestJson() {
        // Only commonFields is nested, so only it is preceded by its converter class;
        // enableTracing and fbsVersionInfo are plain values.
        super(GetOwnerDeviceLocationInfoRequest.class, ApiaryFieldsJson.class, "commonFields", "enableTracing", "fbsVersionInfo");
    }

    @Override
    public final Object[] getValues(Object o) {
        GetOwnerDeviceLocationInfoRequest getOwnerDeviceLocationInfoRequest = (GetOwnerDeviceLocationInfoRequest) o;
        // Same order as the names above: commonFields, enableTracing, fbsVersionInfo.
        return new Object[]{getOwnerDeviceLocationInfoRequest.commonFields, getOwnerDeviceLocationInfoRequest.enableTracing, getOwnerDeviceLocationInfoRequest.fbsVersionInfo};
    }

    @Override
    public final Object newInstance() {
        return new GetOwnerDeviceLocationInfoRequest();
    }

    public static GetOwnerDeviceLocationInfoRequestJson getInstance() {
        return INSTANCE;
    }
}
