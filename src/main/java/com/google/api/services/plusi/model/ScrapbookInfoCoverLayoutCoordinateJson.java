/*
 * Singleton EsJson mapping for the four edge values of ScrapbookInfoCoverLayoutCoordinate.
 * ScrapbookInfoFullBleedPhotoJson lists this class for its coordinate field.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ScrapbookInfoCoverLayoutCoordinateJson extends EsJson {
    static final ScrapbookInfoCoverLayoutCoordinateJson INSTANCE = new ScrapbookInfoCoverLayoutCoordinateJson();

    private ScrapbookInfoCoverLayoutCoordinateJson() {
        // Names are in alphabetical order (bottom, left, right, top), not clockwise order, and
        // getValues follows the same sequence.
        super(ScrapbookInfoCoverLayoutCoordinate.class, "bottom", "left", "right", "top");
    }

    @Override
    public final Object newInstance() {
        return new ScrapbookInfoCoverLayoutCoordinate();
    }

    @Override
    public final Object[] getValues(Object o) {
        ScrapbookInfoCoverLayoutCoordinate scrapbookInfoCoverLayoutCoordinate = (ScrapbookInfoCoverLayoutCoordinate) o;
        // Values stay boxed Floats, so an unset edge goes into the array as null.
        return new Object[]{scrapbookInfoCoverLayoutCoordinate.bottom, scrapbookInfoCoverLayoutCoordinate.left, scrapbookInfoCoverLayoutCoordinate.right, scrapbookInfoCoverLayoutCoordinate.top};
    }

    public static ScrapbookInfoCoverLayoutCoordinateJson getInstance() {
        return INSTANCE;
    }
}
