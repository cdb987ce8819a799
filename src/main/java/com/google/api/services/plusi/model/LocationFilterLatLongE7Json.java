package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Singleton converter for LocationFilterLatLongE7 through EsJson. LocationFilterJson uses it as
 * the converter for its latLongE7 field. The constructor registers latitude and longitude,
 * getValues returns them in that order, and newInstance gives an empty pair.
 */
public final class LocationFilterLatLongE7Json extends EsJson {
    static final LocationFilterLatLongE7Json INSTANCE = new LocationFilterLatLongE7Json();

    @Override
    public final Object[] getValues(Object obj) {
        LocationFilterLatLongE7 locationFilterLatLongE7 = (LocationFilterLatLongE7) obj;
        // Latitude comes first and longitude second, matching the constructor; swapping only one
        // side would exchange the two coordinates.
        return new Object[] { locationFilterLatLongE7.latitude, locationFilterLatLongE7.longitude };
    }

    @Override
    public final Object newInstance() {
        return new LocationFilterLatLongE7();
    }

    public static LocationFilterLatLongE7Json getInstance() {
        return INSTANCE;
    }

    private LocationFilterLatLongE7Json() {
        super(LocationFilterLatLongE7.class, "latitude", "longitude");
    }
}
