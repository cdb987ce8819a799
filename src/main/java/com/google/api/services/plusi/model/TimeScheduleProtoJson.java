/*
 * Describes TimeScheduleProto to the EsJson base: it declares the one "component" field with its
 * TimeComponentProtoJson mapper class, reads that field in getValues, and builds empty objects in
 * newInstance, all through one shared instance.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class TimeScheduleProtoJson extends EsJson {
    static final TimeScheduleProtoJson INSTANCE = new TimeScheduleProtoJson();

    private TimeScheduleProtoJson() {
        super(TimeScheduleProto.class, TimeComponentProtoJson.class, "component");
    }

    @Override
    public final Object[] getValues(Object value) {
        TimeScheduleProto timeScheduleProto = (TimeScheduleProto) value;
        // The array slot lines up with the "component" name given to super, so the two lists must
        // change together.
        return new Object[]{timeScheduleProto.component};
    }

    @Override
    public final Object newInstance() {
        return new TimeScheduleProto();
    }

    public static TimeScheduleProtoJson getInstance() {
        return INSTANCE;
    }
}
