/*
 * Singleton EsJson mapper for HangoutStartContextLatencyMarks. The constructor lists the four Long
 * fields, each preceded by JSON_STRING, getValues returns them in that order and newInstance
 * creates an empty holder.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class HangoutStartContextLatencyMarksJson extends EsJson {
    static final HangoutStartContextLatencyMarksJson INSTANCE = new HangoutStartContextLatencyMarksJson();

    private HangoutStartContextLatencyMarksJson() {
        // JSON_STRING appears before every Long field name here, as it does before the Long fields
        // in the other mappers, so keep it paired when adding a Long field.
        super(HangoutStartContextLatencyMarks.class, JSON_STRING, "clientLaunch", JSON_STRING, "serverCreateRedirectEnd", JSON_STRING, "serverCreateRoomEnd", JSON_STRING, "serverCreateRoomStart");
    }

    @Override
    public final Object[] getValues(Object object) {
        HangoutStartContextLatencyMarks hangoutStartContextLatencyMarks = (HangoutStartContextLatencyMarks) object;
        return new Object[]{hangoutStartContextLatencyMarks.clientLaunch, hangoutStartContextLatencyMarks.serverCreateRedirectEnd, hangoutStartContextLatencyMarks.serverCreateRoomEnd, hangoutStartContextLatencyMarks.serverCreateRoomStart};
    }

    @Override
    public final Object newInstance() {
        return new HangoutStartContextLatencyMarks();
    }

    public static HangoutStartContextLatencyMarksJson getInstance() {
        return INSTANCE;
    }
}
