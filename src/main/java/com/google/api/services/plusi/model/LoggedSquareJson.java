/*
 * Singleton mapper for LoggedSquare. LoggedRhsComponentItemJson also names it for that item's
 * square field.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class LoggedSquareJson extends EsJson {
    static final LoggedSquareJson INSTANCE = new LoggedSquareJson();

    private LoggedSquareJson() {
        // JSON_STRING precedes gaiaId, the only field, which is a BigInteger.
        super(LoggedSquare.class, JSON_STRING, "gaiaId");
    }

    @Override
    public final Object[] getValues(Object loggedSquare) {
        return new Object[] { ((LoggedSquare) loggedSquare).gaiaId };
    }

    @Override
    public final Object newInstance() {
        return new LoggedSquare();
    }

    public static LoggedSquareJson getInstance() {
        return INSTANCE;
    }
}
