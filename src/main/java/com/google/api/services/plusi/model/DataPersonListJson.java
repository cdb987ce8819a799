package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between DataPersonList and JSON, used through the single INSTANCE.
 */
public final class DataPersonListJson extends EsJson<DataPersonList> {

    static final DataPersonListJson INSTANCE = new DataPersonListJson();

    private DataPersonListJson() {
        super(DataPersonList.class);
    }

    public static DataPersonListJson getInstance() {
        return INSTANCE;
    }
}
