/*
 * Converter for TimeInterval, reached through one shared INSTANCE. Begin and end both go through
 * TimeEndpointJson, while current is a plain Boolean placed between them alphabetically. getValues
 * returns begin, current and end, matching the constructor's order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class TimeIntervalJson extends EsJson {
    static final TimeIntervalJson INSTANCE = new TimeIntervalJson();

    private TimeIntervalJson() {
        super(TimeInterval.class, TimeEndpointJson.class, "begin", "current", TimeEndpointJson.class, "end");
    }

    public static TimeIntervalJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object[] getValues(Object value) {
        TimeInterval timeinterval = (TimeInterval) value;
        return new Object[] { timeinterval.begin, timeinterval.current, timeinterval.end };
    }

    @Override
    public final Object newInstance() {
        return new TimeInterval();
    }
}
