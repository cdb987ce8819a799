package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between SquareStream and JSON, used through the single INSTANCE.
 */
public final class SquareStreamJson extends EsJson<SquareStream> {

    static final SquareStreamJson INSTANCE = new SquareStreamJson();

    private SquareStreamJson() {
        super(SquareStream.class);
    }

    public static SquareStreamJson getInstance() {
        return INSTANCE;
    }
}
