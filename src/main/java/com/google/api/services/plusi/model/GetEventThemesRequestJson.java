/*
 * Singleton JSON mapping for GetEventThemesRequest. The constructor names its three fields, and
 * getValues returns their values in that same order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class GetEventThemesRequestJson extends EsJson {
    static final GetEventThemesRequestJson INSTANCE = new GetEventThemesRequestJson();

    @Override
    public final Object[] getValues(Object obj) {
        GetEventThemesRequest getEventThemesRequest = (GetEventThemesRequest) obj;
        return new Object[]{getEventThemesRequest.commonFields, getEventThemesRequest.enableTracing, getEventThemesRequest.fbsVersionInfo};
    }

    @Override
    public final Object newInstance() {
        return new GetEventThemesRequest();
    }

    public static GetEventThemesRequestJson getInstance() {
        return INSTANCE;
    }

    private GetEventThemesRequestJson() {
        // ApiaryFieldsJson describes the nested commonFields object, and the other two fields are
        // untagged.
        super(GetEventThemesRequest.class, ApiaryFieldsJson.class, "commonFields", "enableTracing", "fbsVersionInfo");
    }
}
