/*
 * Describes UserInfo to EsJson, where JSON_STRING placed before "gaiaId" applies to that
 * BigInteger field alone. The four names and the four values from getValues line up by position,
 * so both lists must change together.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class UserInfoJson extends EsJson {
    static final UserInfoJson INSTANCE = new UserInfoJson();

    private UserInfoJson() {
        super(UserInfo.class, "entityTypeId", JSON_STRING, "gaiaId", "plusPageType", "userContext");
    }

    @Override
    public final Object[] getValues(Object x0) {
        UserInfo info = (UserInfo) x0;
        return new Object[]{info.entityTypeId, info.gaiaId, info.plusPageType, info.userContext};
    }

    @Override
    public final Object newInstance() {
        return new UserInfo();
    }

    public static UserInfoJson getInstance() {
        return INSTANCE;
    }
}
