package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between Location and JSON, used through the single INSTANCE.
 */
public final class LocationJson extends EsJson<Location> {

    static final LocationJson INSTANCE = new LocationJson();

    private LocationJson() {
        super(Location.class,
            "bestAddress", "latitudeE7", "locationTag", "longitudeE7");
    }

    public static LocationJson getInstance() {
        return INSTANCE;
    }
}
