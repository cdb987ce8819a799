package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between SearchResults and JSON, used through the single INSTANCE.
 */
public final class SearchResultsJson extends EsJson<SearchResults> {

    static final SearchResultsJson INSTANCE = new SearchResultsJson();

    private SearchResultsJson() {
        super(SearchResults.class);
    }

    public static SearchResultsJson getInstance() {
        return INSTANCE;
    }
}
