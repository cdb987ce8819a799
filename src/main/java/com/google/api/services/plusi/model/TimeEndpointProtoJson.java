/*
 * Converter for TimeEndpointProto, reached through one shared INSTANCE. All nine fields are plain,
 * with no nested converter. The names, and the matching getValues entries, run alphabetically from
 * day to year rather than in calendar order, so a field added between them must go into the same
 * slot in both lists. TimeIntervalProtoJson uses this converter for its begin and end.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class TimeEndpointProtoJson extends EsJson {
    static final TimeEndpointProtoJson INSTANCE = new TimeEndpointProtoJson();

    private TimeEndpointProtoJson() {
        super(TimeEndpointProto.class, "day", "dayType", "hour", "minute", "month", "second", "week", "weekType", "year");
    }

    public static TimeEndpointProtoJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object[] getValues(Object value) {
        TimeEndpointProto timeendpointproto = (TimeEndpointProto) value;
        return new Object[] { timeendpointproto.day, timeendpointproto.dayType, timeendpointproto.hour,
                timeendpointproto.minute, timeendpointproto.month, timeendpointproto.second, timeendpointproto.week,
                timeendpointproto.weekType, timeendpointproto.year };
    }

    @Override
    public final Object newInstance() {
        return new TimeEndpointProto();
    }
}
