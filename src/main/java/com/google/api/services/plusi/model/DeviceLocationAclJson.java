/*
 * Singleton EsJson mapper for DeviceLocationAcl: the constructor registers five fields,
 * newInstance creates the empty target, and getValues returns the values in the registered order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DeviceLocationAclJson extends EsJson {
    static final DeviceLocationAclJson INSTANCE = new DeviceLocationAclJson();

    @Override
    public final Object[] getValues(Object obj) {
        DeviceLocationAcl deviceLocationAcl = (DeviceLocationAcl) obj;
        return new Object[]{deviceLocationAcl.lastSavedSharingRoster, deviceLocationAcl.renderedSharingRoster, deviceLocationAcl.sharingEnabled, deviceLocationAcl.sharingRoster, deviceLocationAcl.type};
    }

    @Override
    public final Object newInstance() {
        return new DeviceLocationAcl();
    }

    public static DeviceLocationAclJson getInstance() {
        return INSTANCE;
    }

    private DeviceLocationAclJson() {
        // SharingRosterJson.class appears twice because lastSavedSharingRoster and sharingRoster
        // are both SharingRoster; sharingEnabled and type are plain scalars with no preceding
        // class.
        super(DeviceLocationAcl.class, SharingRosterJson.class, "lastSavedSharingRoster", RenderedSharingRostersJson.class, "renderedSharingRoster", "sharingEnabled", SharingRosterJson.class, "sharingRoster", "type");
    }
}
