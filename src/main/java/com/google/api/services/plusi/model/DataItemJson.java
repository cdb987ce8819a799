package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between DataItem and JSON, used through the single INSTANCE.
 */
public final class DataItemJson extends EsJson<DataItem> {

    static final DataItemJson INSTANCE = new DataItemJson();

    private DataItemJson() {
        super(DataItem.class,
            DataActorJson.class, "actor", "notificationType");
    }

    public static DataItemJson getInstance() {
        return INSTANCE;
    }
}
