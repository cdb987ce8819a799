package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between DataGeoInfo and JSON, used through the single INSTANCE.
 */
public final class DataGeoInfoJson extends EsJson<DataGeoInfo> {

    static final DataGeoInfoJson INSTANCE = new DataGeoInfoJson();

    private DataGeoInfoJson() {
        super(DataGeoInfo.class);
    }

    public static DataGeoInfoJson getInstance() {
        return INSTANCE;
    }
}
