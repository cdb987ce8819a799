/*
 * Singleton EsJson mapping for ScrapbookInfoOffset, which ScrapbookInfoFullBleedPhotoJson lists
 * for its offset field.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ScrapbookInfoOffsetJson extends EsJson {
    static final ScrapbookInfoOffsetJson INSTANCE = new ScrapbookInfoOffsetJson();

    private ScrapbookInfoOffsetJson() {
        super(ScrapbookInfoOffset.class, "left", "top");
    }

    @Override
    public final Object newInstance() {
        return new ScrapbookInfoOffset();
    }

    @Override
    public final Object[] getValues(Object o) {
        ScrapbookInfoOffset scrapbookInfoOffset = (ScrapbookInfoOffset) o;
        // Index 0 is left and index 1 is top, matching the names in the constructor.
        return new Object[]{scrapbookInfoOffset.left, scrapbookInfoOffset.top};
    }

    public static ScrapbookInfoOffsetJson getInstance() {
        return INSTANCE;
    }
}
