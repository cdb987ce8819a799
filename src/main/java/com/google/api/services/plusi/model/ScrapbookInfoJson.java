/*
 * Singleton EsJson mapping for ScrapbookInfo; the fullBleedPhoto field is listed with
 * ScrapbookInfoFullBleedPhotoJson.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ScrapbookInfoJson extends EsJson {
    static final ScrapbookInfoJson INSTANCE = new ScrapbookInfoJson();

    private ScrapbookInfoJson() {
        // Unlike fullBleedPhoto, fullBleedPhotoId has no Json class before it, because it holds a
        // List of String rather than a nested object.
        super(ScrapbookInfo.class, ScrapbookInfoFullBleedPhotoJson.class, "fullBleedPhoto", "fullBleedPhotoId", "layout");
    }

    @Override
    public final Object newInstance() {
        return new ScrapbookInfo();
    }

    @Override
    public final Object[] getValues(Object o) {
        ScrapbookInfo scrapbookInfo = (ScrapbookInfo) o;
        return new Object[]{scrapbookInfo.fullBleedPhoto, scrapbookInfo.fullBleedPhotoId, scrapbookInfo.layout};
    }

    public static ScrapbookInfoJson getInstance() {
        return INSTANCE;
    }
}
