/*
 * Singleton EsJson descriptor for the latitude/longitude pair: the constructor names both fields,
 * newInstance returns an empty pair and getValues returns latitude then longitude.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class NearbyStreamRequestLatLongE7Json extends EsJson {
    static final NearbyStreamRequestLatLongE7Json INSTANCE = new NearbyStreamRequestLatLongE7Json();

    private NearbyStreamRequestLatLongE7Json() {
        super(NearbyStreamRequestLatLongE7.class, "latitude", "longitude");
    }

    @Override
    public final Object[] getValues(Object value) {
        NearbyStreamRequestLatLongE7 nearbyStreamRequestLatLongE7 = (NearbyStreamRequestLatLongE7) value;
        // Values stay boxed Integers, so an unset coordinate comes out as null rather than zero;
        // swapping the two entries would pair each value with the other's name.
        return new Object[]{ nearbyStreamRequestLatLongE7.latitude, nearbyStreamRequestLatLongE7.longitude };
    }

    @Override
    public final Object newInstance() {
        return new NearbyStreamRequestLatLongE7();
    }

    public static NearbyStreamRequestLatLongE7Json getInstance() {
        return INSTANCE;
    }

}
