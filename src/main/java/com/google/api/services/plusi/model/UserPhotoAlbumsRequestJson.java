/*
 * Converts UserPhotoAlbumsRequest to and from JSON through one shared INSTANCE, with commonFields
 * nested through ApiaryFieldsJson and the other four fields mapped as plain values.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class UserPhotoAlbumsRequestJson extends EsJson {
    static final UserPhotoAlbumsRequestJson INSTANCE = new UserPhotoAlbumsRequestJson();

    private UserPhotoAlbumsRequestJson() {
        super(UserPhotoAlbumsRequest.class, ApiaryFieldsJson.class, "commonFields", "enableTracing", "fbsVersionInfo", "ownerId", "resumeToken");
    }

    @Override
    public final Object[] getValues(Object value) {
        UserPhotoAlbumsRequest request = (UserPhotoAlbumsRequest) value;
        // The values come in the same order as the names given to the constructor, so a field
        // added to one list must go into the other at the same position; a value of another type
        // fails the cast with ClassCastException.
        return new Object[]{request.commonFields, request.enableTracing, request.fbsVersionInfo, request.ownerId, request.resumeToken};
    }

    public static UserPhotoAlbumsRequestJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object newInstance() {
        return new UserPhotoAlbumsRequest();
    }
}
