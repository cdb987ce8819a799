/*
 * Declares TransientData to the EsJson base as a single field, "plusPhotoAlbumTransientData",
 * paired with its PlusPhotoAlbumTransientDataJson mapper, and exposes that value and new empty
 * objects.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class TransientDataJson extends EsJson {
    static final TransientDataJson INSTANCE = new TransientDataJson();

    private TransientDataJson() {
        super(TransientData.class, PlusPhotoAlbumTransientDataJson.class, "plusPhotoAlbumTransientData");
    }

    @Override
    public final Object[] getValues(Object value) {
        TransientData transientData = (TransientData) value;
        // Returns one slot that matches the single name given to super; it holds null when the
        // field is unset.
        return new Object[]{transientData.plusPhotoAlbumTransientData};
    }

    @Override
    public final Object newInstance() {
        return new TransientData();
    }

    public static TransientDataJson getInstance() {
        return INSTANCE;
    }
}
