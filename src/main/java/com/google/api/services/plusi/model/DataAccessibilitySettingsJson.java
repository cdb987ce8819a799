/*
 * Maps DataAccessibilitySettings through one shared instance. The constructor registers the single
 * name, and getValues returns that Boolean in a one-element array.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON mapping for {@link DataAccessibilitySettings}.
 */
public final class DataAccessibilitySettingsJson extends EsJson {
    static final DataAccessibilitySettingsJson INSTANCE = new DataAccessibilitySettingsJson();

    @Override
    public final Object[] getValues(Object o) {
        DataAccessibilitySettings d = (DataAccessibilitySettings) o;
        return new Object[] {
                d.enableAccessibilityMode
        };
    }

    @Override
    public final Object newInstance() {
        // Returns a fresh object whose enableAccessibilityMode is still null.
        return new DataAccessibilitySettings();
    }

    private DataAccessibilitySettingsJson() {
        super(DataAccessibilitySettings.class,
                "enableAccessibilityMode");
    }
    public static DataAccessibilitySettingsJson getInstance() {
        return INSTANCE;
    }
}
