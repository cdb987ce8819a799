/*
 * Maps DateInfo to JSON. current is a plain field, while end and start each follow
 * CoarseDateJson.class in the constructor, which names the converter for that nested value.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DateInfoJson extends EsJson {
    static final DateInfoJson INSTANCE = new DateInfoJson();

    private DateInfoJson() {
        super(DateInfo.class,
                "current",
                CoarseDateJson.class,
                "end",
                CoarseDateJson.class,
                "start");
    }

    @Override
    public final Object[] getValues(Object object) {
        DateInfo dateInfo = (DateInfo) object;
        // The order is current, end, start, as in the constructor, so start does not come before
        // end here.
        return new Object[] {
                dateInfo.current,
                dateInfo.end,
                dateInfo.start,
        };
    }

    @Override
    public final Object newInstance() {
        return new DateInfo();
    }

    public static DateInfoJson getInstance() {
        return INSTANCE;
    }
}
