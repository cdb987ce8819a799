package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between SharedResourceId and JSON, used through the single INSTANCE.
 */
public final class SharedResourceIdJson extends EsJson<SharedResourceId> {

    static final SharedResourceIdJson INSTANCE = new SharedResourceIdJson();

    private SharedResourceIdJson() {
        super(SharedResourceId.class);
    }

    public static SharedResourceIdJson getInstance() {
        return INSTANCE;
    }
}
