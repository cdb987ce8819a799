/*
 * Singleton EsJson mapping for SearchSharingData. The query field is listed with SearchQueryJson
 * and sharedQuery with SearchSharingDataSharedQueryJson, while shareType stays a plain string.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class SearchSharingDataJson extends EsJson {
    static final SearchSharingDataJson INSTANCE = new SearchSharingDataJson();

    private SearchSharingDataJson() {
        super(SearchSharingData.class, SearchQueryJson.class, "query", "shareType", SearchSharingDataSharedQueryJson.class, "sharedQuery");
    }

    @Override
    public final Object newInstance() {
        return new SearchSharingData();
    }

    @Override
    public final Object[] getValues(Object o) {
        SearchSharingData searchSharingData = (SearchSharingData) o;
        // Order matches the constructor: query, shareType, sharedQuery.
        return new Object[]{searchSharingData.query, searchSharingData.shareType, searchSharingData.sharedQuery};
    }

    public static SearchSharingDataJson getInstance() {
        return INSTANCE;
    }
}
