/*
 * Registers DataNotificationSettingsNotificationsSettingsCategoryInfo with EsJson under the names
 * category and description. It also supplies blank instances and an ordered two-value read of
 * those fields. The constructor is private, so only the static block builds it, and callers share
 * it through getInstance.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DataNotificationSettingsNotificationsSettingsCategoryInfoJson extends EsJson {

    static final DataNotificationSettingsNotificationsSettingsCategoryInfoJson INSTANCE;

    static {
        INSTANCE = new DataNotificationSettingsNotificationsSettingsCategoryInfoJson();
    }

    public static DataNotificationSettingsNotificationsSettingsCategoryInfoJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object[] getValues(Object obj) {
        // A wrong argument type throws ClassCastException here; a null obj gets past the cast and
        // throws NullPointerException at the first field read.
        Object info = (DataNotificationSettingsNotificationsSettingsCategoryInfo)obj;
        Object values[] = new Object[2];
        values[0] = ((DataNotificationSettingsNotificationsSettingsCategoryInfo) (info)).category;
        values[1] = ((DataNotificationSettingsNotificationsSettingsCategoryInfo) (info)).description;
        return values;
    }

    @Override
    public final Object newInstance() {
        return new DataNotificationSettingsNotificationsSettingsCategoryInfo();
    }

    private DataNotificationSettingsNotificationsSettingsCategoryInfoJson() {
        super(com.google.api.services.plusi.model.DataNotificationSettingsNotificationsSettingsCategoryInfo.class, new String[] {
            "category", "description"
        });
    }
}
