/*
 * Describes TransitStationScheduleDeparture to the EsJson base: six field names go to super,
 * getValues reads the six fields in the same order, and newInstance gives an object with every
 * field null; the private constructor keeps one shared instance.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class TransitStationScheduleDepartureJson extends EsJson {
    static final TransitStationScheduleDepartureJson INSTANCE = new TransitStationScheduleDepartureJson();

    private TransitStationScheduleDepartureJson() {
        // JSON_STRING is placed only before "timestamp", the Long field, while the String and
        // Boolean names stand alone.
        super(TransitStationScheduleDeparture.class, "headway", "interpolated", "isNextDay", "realtimeStatus", "time", JSON_STRING, "timestamp");
    }

    @Override
    public final Object[] getValues(Object value) {
        TransitStationScheduleDeparture transitStationScheduleDeparture = (TransitStationScheduleDeparture) value;
        // The order is headway, interpolated, isNextDay, realtimeStatus, time, timestamp, matching
        // the constructor's names slot for slot.
        return new Object[]{transitStationScheduleDeparture.headway, transitStationScheduleDeparture.interpolated, transitStationScheduleDeparture.isNextDay, transitStationScheduleDeparture.realtimeStatus, transitStationScheduleDeparture.time, transitStationScheduleDeparture.timestamp};
    }

    @Override
    public final Object newInstance() {
        return new TransitStationScheduleDeparture();
    }

    public static TransitStationScheduleDepartureJson getInstance() {
        return INSTANCE;
    }
}
