/*
 * Maps SearchQueryResponse as a singleton, with TraceRecordsJson for backendTrace and
 * SearchResultsJson for results; fbsVersionInfo is a flat string.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class SearchQueryResponseJson extends EsJson {
    static final SearchQueryResponseJson INSTANCE = new SearchQueryResponseJson();

    private SearchQueryResponseJson() {
        super(SearchQueryResponse.class, TraceRecordsJson.class, "backendTrace", "fbsVersionInfo", SearchResultsJson.class, "results");
    }

    @Override
    public final Object newInstance() {
        return new SearchQueryResponse();
    }

    @Override
    public final Object[] getValues(Object o) {
        SearchQueryResponse searchQueryResponse = (SearchQueryResponse) o;
        // Three values in the constructor's order: backendTrace, fbsVersionInfo, results.
        return new Object[]{searchQueryResponse.backendTrace, searchQueryResponse.fbsVersionInfo, searchQueryResponse.results};
    }

    public static SearchQueryResponseJson getInstance() {
        return INSTANCE;
    }
}
