package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between DataPlusOne and JSON, used through the single INSTANCE.
 */
public final class DataPlusOneJson extends EsJson<DataPlusOne> {

    static final DataPlusOneJson INSTANCE = new DataPlusOneJson();

    private DataPlusOneJson() {
        super(DataPlusOne.class,
            "globalCount", "id", "isPlusonedByViewer");
    }

    public static DataPlusOneJson getInstance() {
        return INSTANCE;
    }
}
