package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between Square and JSON, used through the single INSTANCE.
 */
public final class SquareJson extends EsJson<Square> {

    static final SquareJson INSTANCE = new SquareJson();

    private SquareJson() {
        super(Square.class, "joinability", "obfuscatedGaiaId");
    }

    public static SquareJson getInstance() {
        return INSTANCE;
    }
}
