/*
 * Maps DataWhoCanInterruptSettings to JSON with one field, aclJson, kept as a plain string.
 * Callers share the one INSTANCE from getInstance, and newInstance returns a fresh object with
 * aclJson null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DataWhoCanInterruptSettingsJson extends EsJson {
    static final DataWhoCanInterruptSettingsJson INSTANCE = new DataWhoCanInterruptSettingsJson();

    private DataWhoCanInterruptSettingsJson() {
        super(DataWhoCanInterruptSettings.class, "aclJson");
    }

    @Override
    public final Object[] getValues(Object object) {
        DataWhoCanInterruptSettings dataWhoCanInterruptSettings = (DataWhoCanInterruptSettings) object;
        // The array holds exactly one value, paired with the lone name aclJson.
        return new Object[] {
            dataWhoCanInterruptSettings.aclJson,
        };
    }

    @Override
    public final Object newInstance() {
        return new DataWhoCanInterruptSettings();
    }

    public static DataWhoCanInterruptSettingsJson getInstance() {
        return INSTANCE;
    }
}
