/*
 * Describes UserMentionData to EsJson, where JSON_STRING before "userGaiaId" applies to that Long
 * field only. getValues returns email, userGaiaId and userId in the constructor's name order, so
 * these three positions must stay aligned whenever the fields change.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class UserMentionDataJson extends EsJson {
    static final UserMentionDataJson INSTANCE = new UserMentionDataJson();

    private UserMentionDataJson() {
        super(UserMentionData.class, "email", JSON_STRING, "userGaiaId", "userId");
    }

    @Override
    public final Object[] getValues(Object x0) {
        UserMentionData data = (UserMentionData) x0;
        return new Object[]{data.email, data.userGaiaId, data.userId};
    }

    @Override
    public final Object newInstance() {
        return new UserMentionData();
    }

    public static UserMentionDataJson getInstance() {
        return INSTANCE;
    }
}
