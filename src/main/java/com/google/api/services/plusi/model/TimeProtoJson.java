/*
 * Converter for TimeProto, reached through one shared INSTANCE. Both fields are plain, a Long and
 * a string, so no nested converter is named. getValues returns timeCount then timeUnit in
 * constructor order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class TimeProtoJson extends EsJson {
    static final TimeProtoJson INSTANCE = new TimeProtoJson();

    private TimeProtoJson() {
        super(TimeProto.class, "timeCount", "timeUnit");
    }

    public static TimeProtoJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object[] getValues(Object value) {
        TimeProto timeproto = (TimeProto) value;
        return new Object[] { timeproto.timeCount, timeproto.timeUnit };
    }

    @Override
    public final Object newInstance() {
        return new TimeProto();
    }
}
