package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Singleton converter for LocationFilter through EsJson. getValues returns three values: the
 * nested latLongE7 object, the location string and the radius, in the same order as the
 * constructor's names. newInstance supplies an empty LocationFilter for the superclass to fill.
 */
public final class LocationFilterJson extends EsJson {
    static final LocationFilterJson INSTANCE = new LocationFilterJson();

    @Override
    public final Object[] getValues(Object obj) {
        LocationFilter locationFilter = (LocationFilter) obj;
        return new Object[] { locationFilter.latLongE7, locationFilter.location, locationFilter.searchRadiusMeters };
    }

    @Override
    public final Object newInstance() {
        return new LocationFilter();
    }

    public static LocationFilterJson getInstance() {
        return INSTANCE;
    }

    private LocationFilterJson() {
        // LocationFilterLatLongE7Json.class comes before "latLongE7" and names the converter for
        // that nested object; location and searchRadiusMeters follow as plain names.
        super(LocationFilter.class, LocationFilterLatLongE7Json.class, "latLongE7", "location", "searchRadiusMeters");
    }
}
