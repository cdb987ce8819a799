/*
 * Lists TravelEvent's five fields for the EsJson base, with FlightLegJson paired to "flight". It
 * supplies their values in the same order and creates empty TravelEvent objects.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class TravelEventJson extends EsJson {
    static final TravelEventJson INSTANCE = new TravelEventJson();

    private TravelEventJson() {
        // The only mapper class is FlightLegJson, and it comes just before "flight"; the other
        // four names have none.
        super(TravelEvent.class, "description", FlightLegJson.class, "flight", "imageUrl", "name", "url");
    }

    @Override
    public final Object[] getValues(Object value) {
        TravelEvent travelEvent = (TravelEvent) value;
        // The order is description, flight, imageUrl, name, url, as in the constructor.
        return new Object[]{travelEvent.description, travelEvent.flight, travelEvent.imageUrl, travelEvent.name, travelEvent.url};
    }

    @Override
    public final Object newInstance() {
        return new TravelEvent();
    }

    public static TravelEventJson getInstance() {
        return INSTANCE;
    }
}
