/*
 * Binds ProfileHangoutPromoData to the EsJson mapper. The nested Gender goes through GenderJson
 * and the name is a plain field. The sole instance comes from getInstance.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ProfileHangoutPromoDataJson extends EsJson
{
    static final ProfileHangoutPromoDataJson INSTANCE = new ProfileHangoutPromoDataJson();

    private ProfileHangoutPromoDataJson()
    {
        // GenderJson precedes profileOwnerGender, and profileOwnerName is bare.
        super(ProfileHangoutPromoData.class, GenderJson.class, "profileOwnerGender", "profileOwnerName");
    }

    public final Object[] getValues(Object obj) {
        ProfileHangoutPromoData profilehangoutpromodata = (ProfileHangoutPromoData)obj;
        return new Object[] { profilehangoutpromodata.profileOwnerGender, profilehangoutpromodata.profileOwnerName };
    }

    public final Object newInstance() {
        return new ProfileHangoutPromoData();
    }

    public static ProfileHangoutPromoDataJson getInstance() {
        return INSTANCE;
    }
}
