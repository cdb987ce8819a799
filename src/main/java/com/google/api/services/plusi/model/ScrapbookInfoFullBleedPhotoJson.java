/*
 * Maps ScrapbookInfoFullBleedPhoto as a singleton. The coordinate and offset fields go through
 * their own Json singletons, while id, photoOwnerType and rotation are flat values.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ScrapbookInfoFullBleedPhotoJson extends EsJson {
    static final ScrapbookInfoFullBleedPhotoJson INSTANCE = new ScrapbookInfoFullBleedPhotoJson();

    private ScrapbookInfoFullBleedPhotoJson() {
        // Each Json class comes directly before the field it is listed with: coordinate and
        // offset.
        super(ScrapbookInfoFullBleedPhoto.class, ScrapbookInfoCoverLayoutCoordinateJson.class, "coordinate", "id", ScrapbookInfoOffsetJson.class, "offset", "photoOwnerType", "rotation");
    }

    @Override
    public final Object newInstance() {
        return new ScrapbookInfoFullBleedPhoto();
    }

    @Override
    public final Object[] getValues(Object o) {
        ScrapbookInfoFullBleedPhoto scrapbookInfoFullBleedPhoto = (ScrapbookInfoFullBleedPhoto) o;
        // Five values, in the same order as the five field names in the constructor.
        return new Object[]{scrapbookInfoFullBleedPhoto.coordinate, scrapbookInfoFullBleedPhoto.id, scrapbookInfoFullBleedPhoto.offset, scrapbookInfoFullBleedPhoto.photoOwnerType, scrapbookInfoFullBleedPhoto.rotation};
    }

    public static ScrapbookInfoFullBleedPhotoJson getInstance() {
        return INSTANCE;
    }
}
