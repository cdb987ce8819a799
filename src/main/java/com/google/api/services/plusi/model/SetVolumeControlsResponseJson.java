/*
 * Singleton mapper for SetVolumeControlsResponse. It pairs the field names given to the
 * constructor with the values getValues reads.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class SetVolumeControlsResponseJson extends EsJson {
    static final SetVolumeControlsResponseJson INSTANCE = new SetVolumeControlsResponseJson();

    public final Object[] getValues(Object o) {
        SetVolumeControlsResponse setVolumeControlsResponse = (SetVolumeControlsResponse) o;
        // The order is the same as the names: backendTrace, fbsVersionInfo, value.
        return new Object[]{setVolumeControlsResponse.backendTrace, setVolumeControlsResponse.fbsVersionInfo, setVolumeControlsResponse.value};
    }

    public final Object newInstance() {
        return new SetVolumeControlsResponse();
    }

    public static SetVolumeControlsResponseJson getInstance() {
        return INSTANCE;
    }

    private SetVolumeControlsResponseJson() {
        // Only backendTrace has a Json class, TraceRecordsJson.
        super(SetVolumeControlsResponse.class, TraceRecordsJson.class, "backendTrace", "fbsVersionInfo", "value");
    }
}
