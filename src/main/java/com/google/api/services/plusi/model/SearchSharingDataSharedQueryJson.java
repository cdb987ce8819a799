/*
 * Singleton mapper between SearchSharingDataSharedQuery and its single JSON field queryText.
 * newInstance supplies an empty object to fill, and getValues reads the field back out.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class SearchSharingDataSharedQueryJson extends EsJson {
    static final SearchSharingDataSharedQueryJson INSTANCE = new SearchSharingDataSharedQueryJson();

    public final Object[] getValues(Object o) {
        // A null argument throws NullPointerException, and any other type throws
        // ClassCastException.
        return new Object[]{((SearchSharingDataSharedQuery) o).queryText};
    }

    public final Object newInstance() {
        return new SearchSharingDataSharedQuery();
    }

    public static SearchSharingDataSharedQueryJson getInstance() {
        return INSTANCE;
    }

    private SearchSharingDataSharedQueryJson() {
        super(SearchSharingDataSharedQuery.class, "queryText");
    }
}
