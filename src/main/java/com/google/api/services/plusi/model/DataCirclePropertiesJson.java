package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between DataCircleProperties and JSON, used through the single INSTANCE.
 */
public final class DataCirclePropertiesJson extends EsJson<DataCircleProperties> {

    static final DataCirclePropertiesJson INSTANCE = new DataCirclePropertiesJson();

    private DataCirclePropertiesJson() {
        super(DataCircleProperties.class);
    }

    public static DataCirclePropertiesJson getInstance() {
        return INSTANCE;
    }
}
