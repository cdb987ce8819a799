package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between LayoutOptions and JSON, used through the single INSTANCE.
 */
public final class LayoutOptionsJson extends EsJson<LayoutOptions> {

    static final LayoutOptionsJson INSTANCE = new LayoutOptionsJson();

    private LayoutOptionsJson() {
        super(LayoutOptions.class);
    }

    public static LayoutOptionsJson getInstance() {
        return INSTANCE;
    }
}
