/*
 * Singleton mapping for ProfileCreationInfo with two plain names, plusPageType then profileType,
 * in the same order that getValues returns them.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ProfileCreationInfoJson extends EsJson {
    static final ProfileCreationInfoJson INSTANCE = new ProfileCreationInfoJson();

    private ProfileCreationInfoJson() {
        super(ProfileCreationInfo.class, "plusPageType", "profileType");
    }

    @Override
    public final Object[] getValues(Object object) {
        ProfileCreationInfo model = (ProfileCreationInfo) object;
        // Both values are boxed Integers, so unset fields come back as null rather than zero.
        return new Object[] { model.plusPageType, model.profileType };
    }

    @Override
    public final Object newInstance() {
        return new ProfileCreationInfo();
    }

    public static ProfileCreationInfoJson getInstance() {
        return INSTANCE;
    }
}
