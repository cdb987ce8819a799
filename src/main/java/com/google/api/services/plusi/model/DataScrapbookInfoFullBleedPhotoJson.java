/*
 * Describes DataScrapbookInfoFullBleedPhoto to EsJson, and points its two nested fields at the
 * singleton descriptors for coordinate and offset.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DataScrapbookInfoFullBleedPhotoJson extends EsJson {
    static final DataScrapbookInfoFullBleedPhotoJson INSTANCE = new DataScrapbookInfoFullBleedPhotoJson();

    private DataScrapbookInfoFullBleedPhotoJson() {
        // Each nested descriptor class sits just before the name of the field it goes with,
        // coordinate and offset here, while id and photoOwnerType stand alone.
        super(DataScrapbookInfoFullBleedPhoto.class, DataScrapbookInfoCoverLayoutCoordinateJson.class, "coordinate", "id", DataScrapbookInfoOffsetJson.class, "offset", "photoOwnerType");
    }

    @Override
    public final Object newInstance() {
        return new DataScrapbookInfoFullBleedPhoto();
    }

    @Override
    public final Object[] getValues(Object object) {
        DataScrapbookInfoFullBleedPhoto dataScrapbookInfoFullBleedPhoto = (DataScrapbookInfoFullBleedPhoto) object;
        // Returns the nested coordinate and offset objects themselves, not copies.
        return new Object[]{dataScrapbookInfoFullBleedPhoto.coordinate, dataScrapbookInfoFullBleedPhoto.id, dataScrapbookInfoFullBleedPhoto.offset, dataScrapbookInfoFullBleedPhoto.photoOwnerType};
    }

    public static DataScrapbookInfoFullBleedPhotoJson getInstance() {
        return INSTANCE;
    }
}
