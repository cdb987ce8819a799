/*
 * Maps DateTime through one shared instance. The constructor names its four fields with a marker
 * before each one needing it, and getValues returns the values in matching order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON mapping for {@link DateTime}.
 */
public final class DateTimeJson extends EsJson {
    static final DateTimeJson INSTANCE = new DateTimeJson();

    @Override
    public final Object[] getValues(Object o) {
        DateTime d = (DateTime) o;
        return new Object[] {
                d.displayContent,  d.endTimeMs,  d.startTimeMs,  d.timezone
        };
    }

    @Override
    public final Object newInstance() {
        return new DateTime();
    }

    private DateTimeJson() {
        // JSON_STRING precedes both Long fields, endTimeMs and startTimeMs, and no other;
        // DateTimeDisplayJson.class precedes the nested displayContent.
        super(DateTime.class,
                DateTimeDisplayJson.class,
                "displayContent",
                JSON_STRING,
                "endTimeMs",
                JSON_STRING,
                "startTimeMs",
                "timezone");
    }
    public static DateTimeJson getInstance() {
        return INSTANCE;
    }
}
