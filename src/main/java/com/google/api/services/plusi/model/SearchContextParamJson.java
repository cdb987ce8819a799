/*
 * Singleton EsJson mapping for SearchContextParam. Both fields are plain strings, so no nested
 * Json class is listed.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class SearchContextParamJson extends EsJson {
    static final SearchContextParamJson INSTANCE = new SearchContextParamJson();

    private SearchContextParamJson() {
        super(SearchContextParam.class, "name", "value");
    }

    @Override
    public final Object newInstance() {
        // Each call returns a new, empty param for the caller to fill.
        return new SearchContextParam();
    }

    @Override
    public final Object[] getValues(Object o) {
        SearchContextParam searchContextParam = (SearchContextParam) o;
        return new Object[]{searchContextParam.name, searchContextParam.value};
    }

    public static SearchContextParamJson getInstance() {
        return INSTANCE;
    }
}
