/*
 * Describes ProfileCircles to the EsJson mapper. The constructor gives names and nested mappers,
 * getValues gives values in the same order, and newInstance gives an empty ProfileCircles.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ProfileCirclesJson extends EsJson
{
    static final ProfileCirclesJson INSTANCE = new ProfileCirclesJson();

    private ProfileCirclesJson()
    {
        // CirclesDataJson precedes each of the three CirclesData fields. The Boolean flag between
        // them is bare.
        super(ProfileCircles.class, CirclesDataJson.class, "incomingMembers", "isViewerInOwnerCircles", CirclesDataJson.class, "mutualMembers", CirclesDataJson.class, "visibleCircles");
    }

    public final Object[] getValues(Object obj) {
        ProfileCircles profilecircles = (ProfileCircles)obj;
        return new Object[] { profilecircles.incomingMembers, profilecircles.isViewerInOwnerCircles, profilecircles.mutualMembers, profilecircles.visibleCircles };
    }

    public final Object newInstance() {
        return new ProfileCircles();
    }

    public static ProfileCirclesJson getInstance() {
        return INSTANCE;
    }
}
