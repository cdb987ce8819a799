/*
 * Converts MobileSettingsUserInfo to and from JSON: the constructor names six fields, newInstance
 * gives an empty object, and getValues returns that object's six values.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Maps MobileSettingsUserInfo; each device location ACL goes through DeviceLocationAclJson.
 */
public final class MobileSettingsUserInfoJson extends EsJson {
    static final MobileSettingsUserInfoJson INSTANCE = new MobileSettingsUserInfoJson();

    private MobileSettingsUserInfoJson() {
        super(MobileSettingsUserInfo.class, DeviceLocationAclJson.class, "deviceLocationAcl", "displayName",
                "emailAddress", "obfuscatedGaiaId", "photoIsSilhouette", "photoUrl");
    }

    @Override
    public final Object[] getValues(Object o) {
        MobileSettingsUserInfo info = (MobileSettingsUserInfo) o;
        // The array must follow the constructor's name order, so deviceLocationAcl, the one field
        // with a converter, stays first.
        return new Object[]{info.deviceLocationAcl, info.displayName, info.emailAddress, info.obfuscatedGaiaId,
                info.photoIsSilhouette, info.photoUrl};
    }

    @Override
    public final Object newInstance() {
        return new MobileSettingsUserInfo();
    }

    public static MobileSettingsUserInfoJson getInstance() {
        return INSTANCE;
    }
}
