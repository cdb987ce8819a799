/*
 * Binds OpeningHoursProto to EsJson through one shared instance. getValues reads five fields in
 * the order the constructor lists them, and newInstance yields an empty object.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class OpeningHoursProtoJson extends EsJson {
    static final OpeningHoursProtoJson INSTANCE = new OpeningHoursProtoJson();

    @Override
    public final Object[] getValues(Object obj) {
        OpeningHoursProto openingHoursProto = (OpeningHoursProto) obj;
        return new Object[]{openingHoursProto.attribution, openingHoursProto.day, openingHoursProto.timeSchedule, openingHoursProto.title, openingHoursProto.today};
    }

    @Override
    public final Object newInstance() {
        return new OpeningHoursProto();
    }

    public static OpeningHoursProtoJson getInstance() {
        return INSTANCE;
    }

    private OpeningHoursProtoJson() {
        // Four of the five names are preceded by a Json class: attribution by PlacePageLinkJson,
        // day and today both by OpeningHoursProtoDayJson, and timeSchedule by
        // TimeScheduleProtoJson. title has none.
        super(OpeningHoursProto.class, PlacePageLinkJson.class, "attribution", OpeningHoursProtoDayJson.class, "day", TimeScheduleProtoJson.class, "timeSchedule", "title", OpeningHoursProtoDayJson.class, "today");
    }
}
