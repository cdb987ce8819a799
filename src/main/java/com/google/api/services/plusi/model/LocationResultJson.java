package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Singleton converter for LocationResult through EsJson. The constructor places LocationJson.class
 * before "location" so that nested field uses that converter, getValues returns the single value,
 * and newInstance supplies an empty LocationResult.
 */
public final class LocationResultJson extends EsJson {
    static final LocationResultJson INSTANCE = new LocationResultJson();

    @Override
    public final Object[] getValues(Object obj) {
        LocationResult locationResult = (LocationResult) obj;
        return new Object[] { locationResult.location };
    }

    @Override
    public final Object newInstance() {
        return new LocationResult();
    }

    public static LocationResultJson getInstance() {
        return INSTANCE;
    }

    private LocationResultJson() {
        super(LocationResult.class, LocationJson.class, "location");
    }
}
