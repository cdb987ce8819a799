/*
 * Singleton mapper for SetVolumeControlsRequest. Two fields, commonFields and values, are nested
 * objects, so the constructor places ApiaryFieldsJson and VolumeControlMapJson before their names.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class SetVolumeControlsRequestJson extends EsJson {
    static final SetVolumeControlsRequestJson INSTANCE = new SetVolumeControlsRequestJson();

    public final Object[] getValues(Object o) {
        SetVolumeControlsRequest setVolumeControlsRequest = (SetVolumeControlsRequest) o;
        // Four values in the constructor's order; a field that is null appears as a null element.
        return new Object[]{setVolumeControlsRequest.commonFields, setVolumeControlsRequest.enableTracing, setVolumeControlsRequest.fbsVersionInfo, setVolumeControlsRequest.values};
    }

    public final Object newInstance() {
        return new SetVolumeControlsRequest();
    }

    public static SetVolumeControlsRequestJson getInstance() {
        return INSTANCE;
    }

    private SetVolumeControlsRequestJson() {
        super(SetVolumeControlsRequest.class, ApiaryFieldsJson.class, "commonFields", "enableTracing", "fbsVersionInfo", VolumeControlMapJson.class, "values");
    }
}
