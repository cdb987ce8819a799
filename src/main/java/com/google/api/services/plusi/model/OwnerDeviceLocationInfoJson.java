/*
 * Describes OwnerDeviceLocationInfo to EsJson through one shared instance that lists its three
 * fields, creates empty objects and returns field values in that order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class OwnerDeviceLocationInfoJson extends EsJson {

    static final OwnerDeviceLocationInfoJson INSTANCE = new OwnerDeviceLocationInfoJson();

    private OwnerDeviceLocationInfoJson() {
        // DeviceLocationJson.class precedes deviceLocation, so the list's items use that Json
        // class; the two Boolean flags have no marker.
        super(OwnerDeviceLocationInfo.class, DeviceLocationJson.class, "deviceLocation", "isReporting", "isSharing");
    }

    @Override
    public final Object[] getValues(Object obj) {
        OwnerDeviceLocationInfo inner = (OwnerDeviceLocationInfo) obj;
        // Slot order is deviceLocation, isReporting, isSharing.
        return new Object[] { inner.deviceLocation, inner.isReporting, inner.isSharing };
    }

    @Override
    public final Object newInstance() {
        return new OwnerDeviceLocationInfo();
    }

    public static OwnerDeviceLocationInfoJson getInstance() {
        return INSTANCE;
    }
}
