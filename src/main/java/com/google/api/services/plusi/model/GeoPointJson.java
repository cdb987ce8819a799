/*
 * Maps GeoPoint to EsJson. A JSON_STRING marker precedes each of the two Long coordinates but not
 * the String or Boolean fields, and MetadataJson.class precedes metadata. getValues returns five
 * values in field order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class GeoPointJson extends EsJson {
    static final GeoPointJson INSTANCE = new GeoPointJson();

    private GeoPointJson() {
        // There are eight arguments: five names, two markers and one nested class.
        super(GeoPoint.class, JSON_STRING, "latitude", JSON_STRING, "longitude", MetadataJson.class, "metadata",
              "pointSource", "shouldRegeocode");
    }

    public final Object newInstance() {
        return new GeoPoint();
    }

    public final Object[] getValues(Object obj) {
        GeoPoint geoPoint = (GeoPoint) obj;
        return new Object[] { geoPoint.latitude, geoPoint.longitude, geoPoint.metadata, geoPoint.pointSource,
                geoPoint.shouldRegeocode };
    }

    public static GeoPointJson getInstance() {
        return INSTANCE;
    }
}
