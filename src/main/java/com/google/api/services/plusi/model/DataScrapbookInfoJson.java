/*
 * Describes DataScrapbookInfo to EsJson and names DataScrapbookInfoFullBleedPhotoJson for its
 * fullBleedPhoto field; that descriptor in turn names the ones for coordinate and offset.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DataScrapbookInfoJson extends EsJson {
    static final DataScrapbookInfoJson INSTANCE = new DataScrapbookInfoJson();

    private DataScrapbookInfoJson() {
        // fullBleedPhotoId is a List of strings and gets no descriptor class, unlike the nested
        // fullBleedPhoto before it.
        super(DataScrapbookInfo.class, DataScrapbookInfoFullBleedPhotoJson.class, "fullBleedPhoto", "fullBleedPhotoId", "layout");
    }

    @Override
    public final Object newInstance() {
        return new DataScrapbookInfo();
    }

    @Override
    public final Object[] getValues(Object object) {
        DataScrapbookInfo dataScrapbookInfo = (DataScrapbookInfo) object;
        return new Object[]{dataScrapbookInfo.fullBleedPhoto, dataScrapbookInfo.fullBleedPhotoId, dataScrapbookInfo.layout};
    }

    public static DataScrapbookInfoJson getInstance() {
        return INSTANCE;
    }
}
