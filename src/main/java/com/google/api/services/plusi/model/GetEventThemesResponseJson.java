/*
 * Singleton JSON mapping for GetEventThemesResponse. Each field name in the constructor pairs with
 * the value at the same position in the array that getValues returns.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class GetEventThemesResponseJson extends EsJson {
    static final GetEventThemesResponseJson INSTANCE = new GetEventThemesResponseJson();

    @Override
    public final Object[] getValues(Object obj) {
        GetEventThemesResponse getEventThemesResponse = (GetEventThemesResponse) obj;
        return new Object[]{getEventThemesResponse.backendTrace, getEventThemesResponse.fbsVersionInfo, getEventThemesResponse.themes};
    }

    @Override
    public final Object newInstance() {
        return new GetEventThemesResponse();
    }

    public static GetEventThemesResponseJson getInstance() {
        return INSTANCE;
    }

    private GetEventThemesResponseJson() {
        // ThemeJson is given for the themes list in the same way that TraceRecordsJson is given
        // for backendTrace.
        super(GetEventThemesResponse.class, TraceRecordsJson.class, "backendTrace", "fbsVersionInfo", ThemeJson.class, "themes");
    }
}
