/*
 * Converter for TimeComponentProto, reached through one shared INSTANCE. componentType is a plain
 * string, while interval is a list whose elements go through TimeIntervalProtoJson, linking this
 * converter to the interval and endpoint converters below. getValues returns the two fields in
 * constructor order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class TimeComponentProtoJson extends EsJson {
    static final TimeComponentProtoJson INSTANCE = new TimeComponentProtoJson();

    private TimeComponentProtoJson() {
        super(TimeComponentProto.class, "componentType", TimeIntervalProtoJson.class, "interval");
    }

    public static TimeComponentProtoJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object[] getValues(Object value) {
        TimeComponentProto timecomponentproto = (TimeComponentProto) value;
        return new Object[] { timecomponentproto.componentType, timecomponentproto.interval };
    }

    @Override
    public final Object newInstance() {
        return new TimeComponentProto();
    }
}
