/*
 * Supplies one shared converter for TransitStationScheduleTrip; the model declares no fields, so
 * only the class is passed to EsJson.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between TransitStationScheduleTrip and JSON, used through the single INSTANCE.
 */
public final class TransitStationScheduleTripJson extends EsJson<TransitStationScheduleTrip> {

    static final TransitStationScheduleTripJson INSTANCE = new TransitStationScheduleTripJson();

    private TransitStationScheduleTripJson() {
        super(TransitStationScheduleTrip.class);
    }

    /**
     * Always returns the object made when the class loaded.
     */
    public static TransitStationScheduleTripJson getInstance() {
        return INSTANCE;
    }
}
