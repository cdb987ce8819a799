/*
 * Describes DataScrapbookInfoOffset to EsJson with two plain Integer fields and no nested
 * descriptors. DataScrapbookInfoFullBleedPhotoJson names this class for its offset field.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DataScrapbookInfoOffsetJson extends EsJson {
    static final DataScrapbookInfoOffsetJson INSTANCE = new DataScrapbookInfoOffsetJson();

    private DataScrapbookInfoOffsetJson() {
        super(DataScrapbookInfoOffset.class, "left", "top");
    }

    @Override
    public final Object newInstance() {
        return new DataScrapbookInfoOffset();
    }

    @Override
    public final Object[] getValues(Object object) {
        // A null argument passes the cast and then fails with NullPointerException on the field
        // read.
        DataScrapbookInfoOffset dataScrapbookInfoOffset = (DataScrapbookInfoOffset) object;
        return new Object[]{dataScrapbookInfoOffset.left, dataScrapbookInfoOffset.top};
    }

    public static DataScrapbookInfoOffsetJson getInstance() {
        return INSTANCE;
    }
}
