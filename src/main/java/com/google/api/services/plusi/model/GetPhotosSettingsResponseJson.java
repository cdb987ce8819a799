/*
 * Serializes GetPhotosSettingsResponse through one shared EsJson instance. Its constructor names
 * backendTrace, fbsVersionInfo and settings, and passes TraceRecordsJson and DataSettingsJson for
 * the two nested objects.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class GetPhotosSettingsResponseJson extends EsJson {
    static final GetPhotosSettingsResponseJson INSTANCE = new GetPhotosSettingsResponseJson();

    private GetPhotosSettingsResponseJson() {
        super(GetPhotosSettingsResponse.class, TraceRecordsJson.class, "backendTrace", "fbsVersionInfo", DataSettingsJson.class, "settings");
    }

    public static GetPhotosSettingsResponseJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object newInstance() {
        return new GetPhotosSettingsResponse();
    }

    @Override
    public final Object[] getValues(Object obj) {
        GetPhotosSettingsResponse getPhotosSettingsResponse = (GetPhotosSettingsResponse) obj;
        // The three values follow the constructor's name order, so index 2 is settings; change
        // both lists together when adding a field.
        return new Object[]{getPhotosSettingsResponse.backendTrace, getPhotosSettingsResponse.fbsVersionInfo, getPhotosSettingsResponse.settings};
    }
}
