/*
 * Shared descriptor for GetDeviceLocationsRequest; only commonFields is nested, so
 * ApiaryFieldsJson is its sole descriptor class and queryType follows as a plain name.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class GetDeviceLocationsRequestJson extends EsJson {
    static final GetDeviceLocationsRequestJson INSTANCE = new GetDeviceLocationsRequestJson();

    private GetDeviceLocationsRequestJson() {
        super(GetDeviceLocationsRequest.class, ApiaryFieldsJson.class, "commonFields", "enableTracing",
                "fbsVersionInfo", "queryType");
    }

    public static GetDeviceLocationsRequestJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object newInstance() {
        return new GetDeviceLocationsRequest();
    }

    @Override
    public final Object[] getValues(Object obj) {
        GetDeviceLocationsRequest getDeviceLocationsRequest = (GetDeviceLocationsRequest) obj;
        // Four values with queryType last, as in the constructor; an added field must take the
        // same position in both lists.
        return new Object[]{getDeviceLocationsRequest.commonFields, getDeviceLocationsRequest.enableTracing,
                getDeviceLocationsRequest.fbsVersionInfo, getDeviceLocationsRequest.queryType};
    }
}
