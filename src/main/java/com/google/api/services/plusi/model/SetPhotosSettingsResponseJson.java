/*
 * Single EsJson mapper for SetPhotosSettingsResponse. Its constructor names four fields, getValues
 * reads them and newInstance builds a blank response.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class SetPhotosSettingsResponseJson extends EsJson {
    static final SetPhotosSettingsResponseJson INSTANCE = new SetPhotosSettingsResponseJson();

    private SetPhotosSettingsResponseJson() {
        // TraceRecordsJson and DataSettingsJson sit just before the nested fields they map, while
        // "fbsVersionInfo" and "success" are plain.
        super(SetPhotosSettingsResponse.class, TraceRecordsJson.class, "backendTrace",
                "fbsVersionInfo", DataSettingsJson.class, "settings", "success");
    }

    @Override
    public final Object[] getValues(Object object) {
        SetPhotosSettingsResponse instance = (SetPhotosSettingsResponse) object;
        return new Object[] { instance.backendTrace, instance.fbsVersionInfo, instance.settings,
                instance.success };
    }

    @Override
    public final Object newInstance() {
        return new SetPhotosSettingsResponse();
    }

    public static SetPhotosSettingsResponseJson getInstance() {
        return INSTANCE;
    }
}
