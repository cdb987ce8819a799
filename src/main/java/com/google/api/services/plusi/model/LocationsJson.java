/*
 * Converts Locations to and from JSON: newInstance gives an empty Locations, and getValues reads
 * its four fields back out.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Json helper for 'Locations'.
 */
public final class LocationsJson extends EsJson {

    static final LocationsJson INSTANCE = new LocationsJson();

    private LocationsJson() {
        // otherLocation has no converter: its items stay plain strings.
        super(Locations.class, "currentLocation", "locationMapUrl", MetadataJson.class, "metadata",
                "otherLocation");
    }

    @Override
    public final Object newInstance() {
        return new Locations();
    }

    @Override
    public final Object[] getValues(Object o) {
        Locations m = (Locations) o;
        // Keep this order in step with the names in the constructor; metadata is third, the slot
        // where MetadataJson applies.
        return new Object[] { m.currentLocation, m.locationMapUrl, m.metadata, m.otherLocation };
    }

    public static LocationsJson getInstance() {
        return INSTANCE;
    }
}
