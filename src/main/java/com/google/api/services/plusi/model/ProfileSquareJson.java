/*
 * Describes ProfileSquare to the EsJson mapper. The flag is a plain field and square is handed to
 * ViewerSquareJson, with getValues keeping that order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ProfileSquareJson extends EsJson
{
    static final ProfileSquareJson INSTANCE = new ProfileSquareJson();

    private ProfileSquareJson()
    {
        super(ProfileSquare.class, "show", ViewerSquareJson.class, "square");
    }

    public final Object[] getValues(Object obj) {
        ProfileSquare profilesquare = (ProfileSquare)obj;
        return new Object[] { profilesquare.show, profilesquare.square };
    }

    public final Object newInstance() {
        return new ProfileSquare();
    }

    public static ProfileSquareJson getInstance() {
        return INSTANCE;
    }
}
