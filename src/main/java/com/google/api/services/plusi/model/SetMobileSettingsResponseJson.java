/*
 * Singleton mapper for SetMobileSettingsResponse. newInstance gives an empty response to fill, and
 * getValues reads its two fields back in constructor order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class SetMobileSettingsResponseJson extends EsJson {
    static final SetMobileSettingsResponseJson INSTANCE = new SetMobileSettingsResponseJson();

    public final Object[] getValues(Object o) {
        SetMobileSettingsResponse setMobileSettingsResponse = (SetMobileSettingsResponse) o;
        return new Object[]{setMobileSettingsResponse.backendTrace, setMobileSettingsResponse.fbsVersionInfo};
    }

    public final Object newInstance() {
        return new SetMobileSettingsResponse();
    }

    public static SetMobileSettingsResponseJson getInstance() {
        return INSTANCE;
    }

    private SetMobileSettingsResponseJson() {
        // TraceRecordsJson.class precedes backendTrace to mark it as a nested object, while
        // fbsVersionInfo stands alone as a plain value.
        super(SetMobileSettingsResponse.class, TraceRecordsJson.class, "backendTrace", "fbsVersionInfo");
    }
}
