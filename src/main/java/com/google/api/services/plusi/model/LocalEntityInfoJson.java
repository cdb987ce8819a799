/*
 * Maps LocalEntityInfo to and from JSON through one shared converter.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between LocalEntityInfo and JSON, used through the single INSTANCE.
 */
public final class LocalEntityInfoJson extends EsJson<LocalEntityInfo> {

    static final LocalEntityInfoJson INSTANCE = new LocalEntityInfoJson();

    private LocalEntityInfoJson() {
        // paper is nested and follows its binding class; type is a plain string.
        super(LocalEntityInfo.class,
            LocalEntityInfoPaperJson.class, "paper", "type");
    }

    public static LocalEntityInfoJson getInstance() {
        return INSTANCE;
    }
}
