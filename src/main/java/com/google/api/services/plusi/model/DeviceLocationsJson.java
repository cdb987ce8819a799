/*
 * Singleton EsJson mapper for DeviceLocations; getValues returns the list, both metadata objects
 * and the sharing flag in the registered order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DeviceLocationsJson extends EsJson {
    static final DeviceLocationsJson INSTANCE = new DeviceLocationsJson();

    @Override
    public final Object[] getValues(Object obj) {
        DeviceLocations deviceLocations = (DeviceLocations) obj;
        return new Object[]{deviceLocations.deviceLocation, deviceLocations.lastSavedMetadata, deviceLocations.metadata, deviceLocations.sharingEnabled};
    }

    @Override
    public final Object newInstance() {
        return new DeviceLocations();
    }

    public static DeviceLocationsJson getInstance() {
        return INSTANCE;
    }

    private DeviceLocationsJson() {
        // DeviceLocationJson.class precedes the list field deviceLocation, in the same way that a
        // Json class precedes a single nested object such as metadata.
        super(DeviceLocations.class, DeviceLocationJson.class, "deviceLocation", MetadataJson.class, "lastSavedMetadata", MetadataJson.class, "metadata", "sharingEnabled");
    }
}
