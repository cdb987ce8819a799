/*
 * Maps DataRelatedsSettings through one shared instance that registers the name
 * "disableAutoTagging" and returns that field in a one-element array.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON mapping for {@link DataRelatedsSettings}.
 */
public final class DataRelatedsSettingsJson extends EsJson {
    /**
     * Created once when the class loads; the private constructor means no other instance exists.
     */
    static final DataRelatedsSettingsJson INSTANCE = new DataRelatedsSettingsJson();

    @Override
    public final Object[] getValues(Object o) {
        DataRelatedsSettings d = (DataRelatedsSettings) o;
        return new Object[] {
                d.disableAutoTagging
        };
    }

    @Override
    public final Object newInstance() {
        return new DataRelatedsSettings();
    }

    private DataRelatedsSettingsJson() {
        super(DataRelatedsSettings.class,
                "disableAutoTagging");
    }
    public static DataRelatedsSettingsJson getInstance() {
        return INSTANCE;
    }
}
