/*
 * Maps SearchQuery to and from JSON through one shared instance. Three filters are nested, each
 * with its own converter class, while filter, queryText and sort are plain names.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between SearchQuery and JSON, used through the single INSTANCE.
 */
public final class SearchQueryJson extends EsJson<SearchQuery> {

    static final SearchQueryJson INSTANCE = new SearchQueryJson();

    private SearchQueryJson() {
        super(SearchQuery.class,
            CircleFilterJson.class, "circleFilter", "filter", LocationFilterJson.class,
            "locationFilter", "queryText", "sort", SquareFilterJson.class, "squareFilter");
    }

    public static SearchQueryJson getInstance() {
        return INSTANCE;
    }
}
