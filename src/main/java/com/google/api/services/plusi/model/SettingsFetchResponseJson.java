/*
 * Singleton mapper for SettingsFetchResponse. Its constructor pairs TraceRecordsJson with
 * backendTrace and OzDataSettingsJson with settings, and leaves fbsVersionInfo as a plain value.
 * getValues returns the three fields in that order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class SettingsFetchResponseJson extends EsJson {
    /**
     * Shared by all callers through getInstance.
     */
    static final SettingsFetchResponseJson INSTANCE = new SettingsFetchResponseJson();

    public final Object[] getValues(Object o) {
        SettingsFetchResponse settingsFetchResponse = (SettingsFetchResponse) o;
        return new Object[]{settingsFetchResponse.backendTrace, settingsFetchResponse.fbsVersionInfo, settingsFetchResponse.settings};
    }

    public final Object newInstance() {
        return new SettingsFetchResponse();
    }

    public static SettingsFetchResponseJson getInstance() {
        return INSTANCE;
    }

    private SettingsFetchResponseJson() {
        super(SettingsFetchResponse.class, TraceRecordsJson.class, "backendTrace", "fbsVersionInfo", OzDataSettingsJson.class, "settings");
    }
}
