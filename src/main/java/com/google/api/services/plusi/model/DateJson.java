/*
 * Maps Date to JSON with two plain string fields, date then iso8601, through a single eagerly
 * built instance.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DateJson extends EsJson {
    static final DateJson INSTANCE = new DateJson();

    private DateJson() {
        super(Date.class,
                "date",
                "iso8601");
    }

    @Override
    public final Object[] getValues(Object object) {
        Date date = (Date) object;
        // Returns the strings as stored; nothing here checks the iso8601 format.
        return new Object[] {
                date.date,
                date.iso8601,
        };
    }

    @Override
    public final Object newInstance() {
        return new Date();
    }

    public static DateJson getInstance() {
        return INSTANCE;
    }
}
