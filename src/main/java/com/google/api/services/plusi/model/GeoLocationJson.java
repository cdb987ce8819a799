/*
 * Maps GeoLocation to EsJson. GeoPointJson.class precedes "geoPoint" so that the nested point has
 * its own descriptor, and "name" is a plain string. getValues returns the point object and then
 * the name.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class GeoLocationJson extends EsJson {
    static final GeoLocationJson INSTANCE = new GeoLocationJson();

    private GeoLocationJson() {
        super(GeoLocation.class, GeoPointJson.class, "geoPoint", "name");
    }

    public final Object newInstance() {
        return new GeoLocation();
    }

    public final Object[] getValues(Object obj) {
        GeoLocation geoLocation = (GeoLocation) obj;
        return new Object[] { geoLocation.geoPoint, geoLocation.name };
    }

    public static GeoLocationJson getInstance() {
        return INSTANCE;
    }
}
