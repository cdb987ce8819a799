/*
 * Converts DataUser to and from JSON using eight plain field names and no nested converters.
 * detectedFaceUrl is listed last, after names that are otherwise in alphabetical order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between DataUser and JSON, used through the single INSTANCE.
 */
public final class DataUserJson extends EsJson<DataUser> {

    static final DataUserJson INSTANCE = new DataUserJson();

    private DataUserJson() {
        super(DataUser.class,
            "deprecatedEmailAddress", "displayName", "givenName", "id", "photoResultCount",
            "profilePhotoUrl", "profileUrl", "detectedFaceUrl");
    }

    public static DataUserJson getInstance() {
        return INSTANCE;
    }
}
