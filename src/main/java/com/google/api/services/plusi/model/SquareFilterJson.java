package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between SquareFilter and JSON, used through the single INSTANCE.
 */
public final class SquareFilterJson extends EsJson<SquareFilter> {

    static final SquareFilterJson INSTANCE = new SquareFilterJson();

    private SquareFilterJson() {
        super(SquareFilter.class);
    }

    public static SquareFilterJson getInstance() {
        return INSTANCE;
    }
}
