package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Singleton converter for LocationData through EsJson. getValues returns displayAddress then
 * viewport, which matches the name order in the constructor, and newInstance gives an empty
 * LocationData.
 */
public final class LocationDataJson extends EsJson {
    static final LocationDataJson INSTANCE = new LocationDataJson();

    @Override
    public final Object[] getValues(Object obj) {
        LocationData locationData = (LocationData) obj;
        return new Object[] { locationData.displayAddress, locationData.viewport };
    }

    @Override
    public final Object newInstance() {
        return new LocationData();
    }

    public static LocationDataJson getInstance() {
        return INSTANCE;
    }

    private LocationDataJson() {
        // ViewportDataJson.class comes before "viewport", so only that field is handled by a
        // nested converter.
        super(LocationData.class, "displayAddress", ViewportDataJson.class, "viewport");
    }
}
