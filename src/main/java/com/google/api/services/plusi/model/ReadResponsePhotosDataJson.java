/*
 * Singleton EsJson describer for ReadResponsePhotosData; getValues returns the fields in
 * constructor order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ReadResponsePhotosDataJson extends EsJson {
    static final ReadResponsePhotosDataJson INSTANCE = new ReadResponsePhotosDataJson();

    @Override
    public final Object[] getValues(Object obj) {
        ReadResponsePhotosData readResponsePhotosData = (ReadResponsePhotosData) obj;
        return new Object[]{readResponsePhotosData.person, readResponsePhotosData.photos, readResponsePhotosData.sortType};
    }

    @Override
    public final Object newInstance() {
        return new ReadResponsePhotosData();
    }

    public static ReadResponsePhotosDataJson getInstance() {
        return INSTANCE;
    }

    private ReadResponsePhotosDataJson() {
        // EmbedsPersonJson.class sits before person and DataPhotoJson.class before photos, so a
        // list field is given the describer of its element type. sortType is a plain string and
        // needs none.
        super(ReadResponsePhotosData.class, EmbedsPersonJson.class, "person", DataPhotoJson.class, "photos", "sortType");
    }
}
