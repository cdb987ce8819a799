/*
 * Converts MobileSettingsUser to and from JSON: newInstance gives an empty object, and getValues
 * returns its five values in the constructor's name order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Maps MobileSettingsUser; info and each plus page's info go through MobileSettingsUserInfoJson.
 */
public final class MobileSettingsUserJson extends EsJson {
    static final MobileSettingsUserJson INSTANCE = new MobileSettingsUserJson();

    private MobileSettingsUserJson() {
        // MobileSettingsUserInfoJson is named twice because a converter class applies only to the
        // name right after it: once for info and once for plusPageInfo.
        super(MobileSettingsUser.class, MobileSettingsUserInfoJson.class, "info", "isChild", "isPlusPage",
                "notGooglePlus", MobileSettingsUserInfoJson.class, "plusPageInfo");
    }

    @Override
    public final Object[] getValues(Object o) {
        MobileSettingsUser user = (MobileSettingsUser) o;
        return new Object[]{user.info, user.isChild, user.isPlusPage, user.notGooglePlus, user.plusPageInfo};
    }

    @Override
    public final Object newInstance() {
        return new MobileSettingsUser();
    }

    public static MobileSettingsUserJson getInstance() {
        return INSTANCE;
    }
}
