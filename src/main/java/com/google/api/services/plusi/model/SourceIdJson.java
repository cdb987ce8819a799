package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between SourceId and JSON, used through the single INSTANCE.
 */
public final class SourceIdJson extends EsJson<SourceId> {

    static final SourceIdJson INSTANCE = new SourceIdJson();

    private SourceIdJson() {
        super(SourceId.class,
            "predefinedId");
    }

    public static SourceIdJson getInstance() {
        return INSTANCE;
    }
}
