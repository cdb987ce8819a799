/*
 * Shared EsJson description of UserDeviceLocation that names its five fields, with
 * DeviceLocationJson before the deviceLocation list.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class UserDeviceLocationJson extends EsJson {
    static final UserDeviceLocationJson INSTANCE = new UserDeviceLocationJson();

    private UserDeviceLocationJson() {
        // deleted1, the only Long, is preceded by the inherited JSON_STRING constant, in the slot
        // where nested fields carry a Json class.
        super(UserDeviceLocation.class, "avatarUrl", JSON_STRING, "deleted1", DeviceLocationJson.class, "deviceLocation", "displayName", "obfuscatedGaiaId");
    }

    public static UserDeviceLocationJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object newInstance() {
        return new UserDeviceLocation();
    }

    @Override
    public final Object[] getValues(Object obj) {
        UserDeviceLocation userdevicelocation = (UserDeviceLocation)obj;
        // Index 1 is deleted1, matching its place after avatarUrl in the constructor.
        return (new Object[] {
            userdevicelocation.avatarUrl, userdevicelocation.deleted1, userdevicelocation.deviceLocation, userdevicelocation.displayName, userdevicelocation.obfuscatedGaiaId
        });
    }
}
