/*
 * Single shared converter for GetVolumeControlsResponse: the class placed before "backendTrace"
 * and "map" names the converter for those nested types, while "fbsVersionInfo" stays a plain
 * string value.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class GetVolumeControlsResponseJson extends EsJson {
    static final GetVolumeControlsResponseJson INSTANCE = new GetVolumeControlsResponseJson();

    private GetVolumeControlsResponseJson() {
        super(GetVolumeControlsResponse.class, TraceRecordsJson.class, "backendTrace", "fbsVersionInfo", VolumeControlMapJson.class, "map");
    }

    public static GetVolumeControlsResponseJson getInstance() {
        return INSTANCE;
    }

    public final Object[] getValues(Object obj) {
        GetVolumeControlsResponse getVolumeControlsResponse = (GetVolumeControlsResponse) obj;
        // Order must match the constructor names: index 0 is backendTrace, 1 is fbsVersionInfo and
        // 2 is map.
        return new Object[]{getVolumeControlsResponse.backendTrace, getVolumeControlsResponse.fbsVersionInfo, getVolumeControlsResponse.map};
    }

    public final Object newInstance() {
        return new GetVolumeControlsResponse();
    }
}
