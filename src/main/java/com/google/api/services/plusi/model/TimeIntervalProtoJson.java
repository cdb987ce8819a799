/*
 * Converter for TimeIntervalProto, reached through one shared INSTANCE. Begin and end are each
 * preceded by TimeEndpointProtoJson, so both endpoints are converted by the same nested converter.
 * Inverted, occasion and type are plain fields. getValues returns all five in constructor order,
 * and newInstance gives an object with every field null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class TimeIntervalProtoJson extends EsJson {
    static final TimeIntervalProtoJson INSTANCE = new TimeIntervalProtoJson();

    private TimeIntervalProtoJson() {
        super(TimeIntervalProto.class, TimeEndpointProtoJson.class, "begin", TimeEndpointProtoJson.class, "end",
                "inverted", "occasion", "type");
    }

    public static TimeIntervalProtoJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object[] getValues(Object value) {
        TimeIntervalProto timeintervalproto = (TimeIntervalProto) value;
        return new Object[] { timeintervalproto.begin, timeintervalproto.end, timeintervalproto.inverted, timeintervalproto.occasion,
                timeintervalproto.type };
    }

    @Override
    public final Object newInstance() {
        return new TimeIntervalProto();
    }
}
