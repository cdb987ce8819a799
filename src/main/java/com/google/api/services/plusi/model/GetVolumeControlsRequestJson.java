/*
 * Converter singleton that maps GetVolumeControlsRequest to and from its six JSON field names: the
 * constructor registers the names, getValues reads the fields in that same order, and newInstance
 * supplies an empty object for a parse to fill.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class GetVolumeControlsRequestJson extends EsJson {
    static final GetVolumeControlsRequestJson INSTANCE = new GetVolumeControlsRequestJson();

    private GetVolumeControlsRequestJson() {
        // VolumeControlKeyJson comes before both "deleted2" and "filterKey", so those two fields
        // are handled as nested keys.
        super(GetVolumeControlsRequest.class, ApiaryFieldsJson.class, "commonFields", VolumeControlKeyJson.class, "deleted2", "enableTracing", "fbsVersionInfo", VolumeControlKeyJson.class, "filterKey", "filterType");
    }

    public static GetVolumeControlsRequestJson getInstance() {
        return INSTANCE;
    }

    public final Object[] getValues(Object obj) {
        GetVolumeControlsRequest getVolumeControlsRequest = (GetVolumeControlsRequest) obj;
        return new Object[]{getVolumeControlsRequest.commonFields, getVolumeControlsRequest.deleted2, getVolumeControlsRequest.enableTracing, getVolumeControlsRequest.fbsVersionInfo, getVolumeControlsRequest.filterKey, getVolumeControlsRequest.filterType};
    }

    public final Object newInstance() {
        return new GetVolumeControlsRequest();
    }
}
