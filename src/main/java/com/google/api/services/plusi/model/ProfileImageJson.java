/*
 * Describes ProfileImage to the EsJson mapper as three flat string fields. getValues and the
 * constructor list them in the same order, and newInstance returns an empty ProfileImage.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ProfileImageJson extends EsJson
{
    static final ProfileImageJson INSTANCE = new ProfileImageJson();

    private ProfileImageJson()
    {
        super(ProfileImage.class, "displayName", "imageUrl", "oid");
    }

    public final Object[] getValues(Object obj) {
        ProfileImage profileimage = (ProfileImage)obj;
        return new Object[] { profileimage.displayName, profileimage.imageUrl, profileimage.oid };
    }

    public final Object newInstance() {
        return new ProfileImage();
    }

    public static ProfileImageJson getInstance() {
        return INSTANCE;
    }
}
