/*
 * Serializes LatLng through one shared EsJson instance, naming latitudeE7 and longitudeE7 in the
 * constructor and returning their values in that order from getValues.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON singleton for LatLng
 */
public final class LatLngJson extends EsJson<LatLng> {

    /** Singleton */
    static final LatLngJson INSTANCE = new LatLngJson();
    public static LatLngJson getInstance() {
        return INSTANCE;
    }

    private LatLngJson() {
        super(LatLng.class,
                "latitudeE7", "longitudeE7");
    }

    @Override
    public LatLng newInstance() {
        // Builds a new LatLng on each call.
        return new LatLng();
    }

    @Override
    public Object[] getValues(LatLng o) {
        return new Object[] {
                o.latitudeE7, o.longitudeE7
        };
    }
}
