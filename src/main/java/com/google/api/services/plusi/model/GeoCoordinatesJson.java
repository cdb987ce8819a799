/*
 * Maps GeoCoordinates to EsJson through five plain names in declaration order. No JSON_STRING
 * marker precedes the Double latitude or longitude, whereas one does precede the Long coordinates
 * in GeoPointJson. getValues returns the five fields in the same order as the names.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class GeoCoordinatesJson extends EsJson {
    static final GeoCoordinatesJson INSTANCE = new GeoCoordinatesJson();

    private GeoCoordinatesJson() {
        super(GeoCoordinates.class, "imageUrl", "latitude", "longitude", "name", "url");
    }

    public final Object newInstance() {
        return new GeoCoordinates();
    }

    /**
     * Coordinates come back as boxed Doubles, and either one may be null.
     */
    public final Object[] getValues(Object obj) {
        GeoCoordinates geoCoordinates = (GeoCoordinates) obj;
        return new Object[] { geoCoordinates.imageUrl, geoCoordinates.latitude, geoCoordinates.longitude,
                geoCoordinates.name, geoCoordinates.url };
    }

    public static GeoCoordinatesJson getInstance() {
        return INSTANCE;
    }
}
