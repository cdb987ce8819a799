/*
 * Binds QuerySpecificData to the EsJson mapper with one nested field handled by
 * HighlightsDataJson.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class QuerySpecificDataJson extends EsJson
{
    static final QuerySpecificDataJson INSTANCE = new QuerySpecificDataJson();

    private QuerySpecificDataJson()
    {
        super(QuerySpecificData.class, HighlightsDataJson.class, "highlightsData");
    }

    public final Object[] getValues(Object obj) {
        // Single-field form: the cast and read happen inline, and a wrong type throws
        // ClassCastException.
        return new Object[] { ((QuerySpecificData)obj).highlightsData };
    }

    public final Object newInstance() {
        return new QuerySpecificData();
    }

    public static QuerySpecificDataJson getInstance() {
        return INSTANCE;
    }
}
