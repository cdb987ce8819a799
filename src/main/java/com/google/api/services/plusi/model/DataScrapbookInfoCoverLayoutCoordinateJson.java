/*
 * Describes DataScrapbookInfoCoverLayoutCoordinate to EsJson. The constructor names its four Float
 * fields, newInstance makes an empty target, and getValues returns their current values.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DataScrapbookInfoCoverLayoutCoordinateJson extends EsJson {
    /**
     * Built once at class load, and the private constructor is called nowhere else, so getInstance
     * always returns this object.
     */
    static final DataScrapbookInfoCoverLayoutCoordinateJson INSTANCE = new DataScrapbookInfoCoverLayoutCoordinateJson();

    private DataScrapbookInfoCoverLayoutCoordinateJson() {
        super(DataScrapbookInfoCoverLayoutCoordinate.class, "bottom", "left", "right", "top");
    }

    @Override
    public final Object newInstance() {
        return new DataScrapbookInfoCoverLayoutCoordinate();
    }

    @Override
    public final Object[] getValues(Object object) {
        DataScrapbookInfoCoverLayoutCoordinate dataScrapbookInfoCoverLayoutCoordinate =
                (DataScrapbookInfoCoverLayoutCoordinate) object;
        // The order bottom, left, right, top lines up position by position with the names given to
        // super.
        return new Object[]{dataScrapbookInfoCoverLayoutCoordinate.bottom, dataScrapbookInfoCoverLayoutCoordinate.left,
                            dataScrapbookInfoCoverLayoutCoordinate.right, dataScrapbookInfoCoverLayoutCoordinate.top};
    }

    public static DataScrapbookInfoCoverLayoutCoordinateJson getInstance() {
        return INSTANCE;
    }
}
