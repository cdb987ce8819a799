package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between Layout and JSON, used through the single INSTANCE.
 */
public final class LayoutJson extends EsJson<Layout> {

    static final LayoutJson INSTANCE = new LayoutJson();

    private LayoutJson() {
        super(Layout.class);
    }

    public static LayoutJson getInstance() {
        return INSTANCE;
    }
}
