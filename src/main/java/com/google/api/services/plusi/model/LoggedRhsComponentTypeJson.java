/*
 * Singleton mapper for LoggedRhsComponentType. It gives the EsJson base class four field names
 * and, on request, a new empty instance or an instance's current values.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class LoggedRhsComponentTypeJson extends EsJson {
    static final LoggedRhsComponentTypeJson INSTANCE = new LoggedRhsComponentTypeJson();

    private LoggedRhsComponentTypeJson() {
        // No markers or mapper classes are needed, because all four fields are Integer, Boolean or
        // String.
        super(LoggedRhsComponentType.class, "category", "currentlyVisible", "id", "promoType");
    }

    @Override
    public final Object[] getValues(Object loggedRhsComponentType) {
        LoggedRhsComponentType rhsComponentType = (LoggedRhsComponentType) loggedRhsComponentType;
        // The order category, currentlyVisible, id, promoType matches the names given to the
        // constructor.
        return new Object[] { rhsComponentType.category, rhsComponentType.currentlyVisible, rhsComponentType.id, rhsComponentType.promoType };
    }

    @Override
    public final Object newInstance() {
        return new LoggedRhsComponentType();
    }

    public static LoggedRhsComponentTypeJson getInstance() {
        return INSTANCE;
    }
}
