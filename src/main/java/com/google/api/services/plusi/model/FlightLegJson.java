package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between FlightLeg and JSON, used through the single INSTANCE.
 */
public final class FlightLegJson extends EsJson<FlightLeg> {

    static final FlightLegJson INSTANCE = new FlightLegJson();

    private FlightLegJson() {
        super(FlightLeg.class);
    }

    public static FlightLegJson getInstance() {
        return INSTANCE;
    }
}
