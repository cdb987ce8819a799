/*
 * Supplies one shared SquareUpdate converter, built when the class loads and returned by
 * getInstance.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between SquareUpdate and JSON, used through the single INSTANCE.
 */
public final class SquareUpdateJson extends EsJson<SquareUpdate> {

    static final SquareUpdateJson INSTANCE = new SquareUpdateJson();

    private SquareUpdateJson() {
        // Lists all five SquareUpdate fields in declaration order; all are strings, so no
        // converter class appears among them.
        super(SquareUpdate.class,
            "moderationState", "obfuscatedSquareId", "squareName", "squareStreamId",
            "squareStreamName");
    }

    public static SquareUpdateJson getInstance() {
        return INSTANCE;
    }
}
