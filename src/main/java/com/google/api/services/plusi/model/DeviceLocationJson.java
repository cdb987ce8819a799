/*
 * Singleton EsJson mapper for DeviceLocation: ten field names are registered here, and getValues
 * returns the ten values in the same sequence.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DeviceLocationJson extends EsJson {
    static final DeviceLocationJson INSTANCE = new DeviceLocationJson();

    @Override
    public final Object[] getValues(Object obj) {
        DeviceLocation deviceLocation = (DeviceLocation) obj;
        // To add a field, insert it at the matching position both here and in the super call.
        return new Object[]{deviceLocation.accuracyMeters, deviceLocation.altitudeMeters, deviceLocation.displayName, deviceLocation.lat, deviceLocation.lng, deviceLocation.mapImageUrl, deviceLocation.mapImageUrlFullBleed, deviceLocation.mapImageUrlMobile, deviceLocation.timestampUsec, deviceLocation.type};
    }

    @Override
    public final Object newInstance() {
        return new DeviceLocation();
    }

    public static DeviceLocationJson getInstance() {
        return INSTANCE;
    }

    private DeviceLocationJson() {
        // JSON_STRING precedes only altitudeMeters and timestampUsec, the two Long fields; the
        // Integer and Double fields carry no marker.
        super(DeviceLocation.class, "accuracyMeters", JSON_STRING, "altitudeMeters", "displayName", "lat", "lng", "mapImageUrl", "mapImageUrlFullBleed", "mapImageUrlMobile", JSON_STRING, "timestampUsec", "type");
    }
}
