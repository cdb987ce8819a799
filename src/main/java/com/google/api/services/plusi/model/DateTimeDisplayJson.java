/*
 * Maps DateTimeDisplay through a single shared instance. The constructor names four string fields,
 * getValues returns them in that order, and newInstance gives an empty object.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON mapping for {@link DateTimeDisplay}.
 */
public final class DateTimeDisplayJson extends EsJson {
    static final DateTimeDisplayJson INSTANCE = new DateTimeDisplayJson();

    @Override
    public final Object[] getValues(Object o) {
        DateTimeDisplay d = (DateTimeDisplay) o;
        return new Object[] {
                d.iso8601StartOnly,  d.rangeFull,  d.rangeShort,  d.startOnly
        };
    }

    @Override
    public final Object newInstance() {
        return new DateTimeDisplay();
    }

    private DateTimeDisplayJson() {
        // All four fields are strings, so no mapping class or marker appears among the names.
        super(DateTimeDisplay.class,
                "iso8601StartOnly",
                "rangeFull",
                "rangeShort",
                "startOnly");
    }
    public static DateTimeDisplayJson getInstance() {
        return INSTANCE;
    }
}
