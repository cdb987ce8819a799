package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between Source and JSON, used through the single INSTANCE.
 */
public final class SourceJson extends EsJson<Source> {

    static final SourceJson INSTANCE = new SourceJson();

    private SourceJson() {
        super(Source.class);
    }

    public static SourceJson getInstance() {
        return INSTANCE;
    }
}
