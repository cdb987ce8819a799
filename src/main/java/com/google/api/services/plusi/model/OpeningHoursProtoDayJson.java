/*
 * Binds OpeningHoursProtoDay to EsJson. getValues returns currentDay, dayName and interval in the
 * order the constructor names them, and newInstance gives an empty day to fill.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class OpeningHoursProtoDayJson extends EsJson {
    static final OpeningHoursProtoDayJson INSTANCE = new OpeningHoursProtoDayJson();

    @Override
    public final Object[] getValues(Object obj) {
        OpeningHoursProtoDay openingHoursProtoDay = (OpeningHoursProtoDay) obj;
        return new Object[]{openingHoursProtoDay.currentDay, openingHoursProtoDay.dayName, openingHoursProtoDay.interval};
    }

    @Override
    public final Object newInstance() {
        return new OpeningHoursProtoDay();
    }

    public static OpeningHoursProtoDayJson getInstance() {
        return INSTANCE;
    }

    private OpeningHoursProtoDayJson() {
        // OpeningHoursProtoDayIntervalJson.class comes directly before interval, the field that
        // holds OpeningHoursProtoDayInterval entries.
        super(OpeningHoursProtoDay.class, "currentDay", "dayName", OpeningHoursProtoDayIntervalJson.class, "interval");
    }
}
