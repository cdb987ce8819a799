/*
 * Maps InstantUploadPhoto through EsJson with three plain fields; InstantUploadPromoDataJson uses
 * this mapper for the elements of its photos list.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class InstantUploadPhotoJson extends EsJson {
    /**
     * Built once when the class loads; the private constructor keeps it the only instance, and
     * getInstance returns it.
     */
    static final InstantUploadPhotoJson INSTANCE = new InstantUploadPhotoJson();

    private InstantUploadPhotoJson() {
        super(InstantUploadPhoto.class, "id", "photoUrl", "timestampSecs");
    }

    @Override
    public final Object newInstance() {
        return new InstantUploadPhoto();
    }

    @Override
    public final Object[] getValues(Object o) {
        InstantUploadPhoto instantUploadPhoto = (InstantUploadPhoto) o;
        return new Object[]{instantUploadPhoto.id, instantUploadPhoto.photoUrl, instantUploadPhoto.timestampSecs};
    }

    public static InstantUploadPhotoJson getInstance() {
        return INSTANCE;
    }
}
