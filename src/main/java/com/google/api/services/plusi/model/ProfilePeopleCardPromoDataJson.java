/*
 * Binds ProfilePeopleCardPromoData to the EsJson mapper. circles goes through ProfileCirclesJson,
 * which nests CirclesDataJson in turn, and gender goes through GenderJson. The three flags are
 * flat.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ProfilePeopleCardPromoDataJson extends EsJson
{
    static final ProfilePeopleCardPromoDataJson INSTANCE = new ProfilePeopleCardPromoDataJson();

    private ProfilePeopleCardPromoDataJson()
    {
        // Nested mappers go before circles and gender only, and the trailing three Booleans are
        // bare names.
        super(ProfilePeopleCardPromoData.class, ProfileCirclesJson.class, "circles", GenderJson.class, "gender", "isLocalPlusPage", "isVerifiedLocal", "viewerIsOwner");
    }

    public final Object[] getValues(Object obj) {
        ProfilePeopleCardPromoData profilepeoplecardpromodata = (ProfilePeopleCardPromoData)obj;
        // Five values, in the constructor's order.
        return new Object[] { profilepeoplecardpromodata.circles, profilepeoplecardpromodata.gender, profilepeoplecardpromodata.isLocalPlusPage, profilepeoplecardpromodata.isVerifiedLocal, profilepeoplecardpromodata.viewerIsOwner };
    }

    public final Object newInstance() {
        return new ProfilePeopleCardPromoData();
    }

    public static ProfilePeopleCardPromoDataJson getInstance() {
        return INSTANCE;
    }
}
