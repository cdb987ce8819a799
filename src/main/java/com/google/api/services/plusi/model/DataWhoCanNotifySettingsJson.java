/*
 * Maps DataWhoCanNotifySettings to JSON with its single aclJson string. One INSTANCE is created
 * when the class loads, and newInstance returns an empty object that reading code can fill.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DataWhoCanNotifySettingsJson extends EsJson {
    static final DataWhoCanNotifySettingsJson INSTANCE = new DataWhoCanNotifySettingsJson();

    private DataWhoCanNotifySettingsJson() {
        super(DataWhoCanNotifySettings.class, "aclJson");
    }

    @Override
    public final Object[] getValues(Object object) {
        DataWhoCanNotifySettings dataWhoCanNotifySettings = (DataWhoCanNotifySettings) object;
        // A one-element array whose only entry pairs with the name aclJson.
        return new Object[] {
            dataWhoCanNotifySettings.aclJson,
        };
    }

    @Override
    public final Object newInstance() {
        return new DataWhoCanNotifySettings();
    }

    public static DataWhoCanNotifySettingsJson getInstance() {
        return INSTANCE;
    }
}
