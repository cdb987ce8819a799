/*
 * Describes DataSuggestedCelebrityCategory to EsJson, naming DataSuggestedPersonJson for the
 * celebrity list.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DataSuggestedCelebrityCategoryJson extends EsJson {
    static final DataSuggestedCelebrityCategoryJson INSTANCE = new DataSuggestedCelebrityCategoryJson();

    private DataSuggestedCelebrityCategoryJson() {
        // The descriptor class goes just before celebrity, so category and categoryName ahead of
        // it remain plain strings.
        super(DataSuggestedCelebrityCategory.class, "category", "categoryName", DataSuggestedPersonJson.class, "celebrity", "totalCelebrityCount");
    }

    @Override
    public final Object newInstance() {
        return new DataSuggestedCelebrityCategory();
    }

    @Override
    public final Object[] getValues(Object object) {
        DataSuggestedCelebrityCategory dataSuggestedCelebrityCategory = (DataSuggestedCelebrityCategory) object;
        // totalCelebrityCount is passed through as stored; nothing here checks it against
        // celebrity.size().
        return new Object[]{dataSuggestedCelebrityCategory.category, dataSuggestedCelebrityCategory.categoryName, dataSuggestedCelebrityCategory.celebrity, dataSuggestedCelebrityCategory.totalCelebrityCount};
    }

    public static DataSuggestedCelebrityCategoryJson getInstance() {
        return INSTANCE;
    }
}
