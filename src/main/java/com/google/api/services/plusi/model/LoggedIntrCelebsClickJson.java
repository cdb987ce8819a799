/*
 * Singleton mapper that gives the EsJson base class the categoryId field of LoggedIntrCelebsClick,
 * new empty instances, and that field's value.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class LoggedIntrCelebsClickJson extends EsJson {
    static final LoggedIntrCelebsClickJson INSTANCE = new LoggedIntrCelebsClickJson();

    private LoggedIntrCelebsClickJson() {
        super(LoggedIntrCelebsClick.class, "categoryId");
    }

    @Override
    public final Object[] getValues(Object loggedIntrCelebsClick) {
        // The unchecked cast throws ClassCastException for any other object type. The single value
        // matches the single name in the constructor.
        return new Object[] { ((LoggedIntrCelebsClick) loggedIntrCelebsClick).categoryId };
    }

    @Override
    public final Object newInstance() {
        return new LoggedIntrCelebsClick();
    }

    public static LoggedIntrCelebsClickJson getInstance() {
        return INSTANCE;
    }
}
