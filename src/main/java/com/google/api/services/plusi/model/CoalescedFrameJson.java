/*
 * Serializes CoalescedFrame through one shared EsJson instance whose constructor names the five
 * fields and whose getValues returns them in that same order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON singleton for CoalescedFrame
 */
public final class CoalescedFrameJson extends EsJson<CoalescedFrame> {

    /** Singleton */
    static final CoalescedFrameJson INSTANCE = new CoalescedFrameJson();
    public static CoalescedFrameJson getInstance() {
        return INSTANCE;
    }

    private CoalescedFrameJson() {
        // JSON_STRING comes before each of the two Long fields, firstTimeMillis and
        // lastTimeMillis, and EmbedsPersonJson.class comes before the person list.
        super(CoalescedFrame.class,
                JSON_STRING, "firstTimeMillis", EmbedsPersonJson.class, "person", "totalPersons",
                "verbType", JSON_STRING, "lastTimeMillis");
    }

    @Override
    public CoalescedFrame newInstance() {
        return new CoalescedFrame();
    }

    @Override
    public Object[] getValues(CoalescedFrame o) {
        return new Object[] {
                o.firstTimeMillis, o.person, o.totalPersons, o.verbType, o.lastTimeMillis
        };
    }
}
