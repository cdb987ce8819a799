/*
 * Maps InstantUploadPromoData through EsJson, pairing each list with the mapper for its element
 * type: DataPhotoJson for lightboxPhotos and InstantUploadPhotoJson for photos.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class InstantUploadPromoDataJson extends EsJson {
    static final InstantUploadPromoDataJson INSTANCE = new InstantUploadPromoDataJson();

    private InstantUploadPromoDataJson() {
        // hasUsedInstantUpload has no mapper before it, so it is handled as a plain Boolean value.
        super(InstantUploadPromoData.class, "hasUsedInstantUpload", DataPhotoJson.class, "lightboxPhotos", InstantUploadPhotoJson.class, "photos");
    }

    @Override
    public final Object newInstance() {
        return new InstantUploadPromoData();
    }

    @Override
    public final Object[] getValues(Object o) {
        InstantUploadPromoData instantUploadPromoData = (InstantUploadPromoData) o;
        // Same order as the names: the flag, then lightboxPhotos, then photos.
        return new Object[]{instantUploadPromoData.hasUsedInstantUpload, instantUploadPromoData.lightboxPhotos, instantUploadPromoData.photos};
    }

    public static InstantUploadPromoDataJson getInstance() {
        return INSTANCE;
    }
}
