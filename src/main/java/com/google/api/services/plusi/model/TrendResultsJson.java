/*
 * Describes TrendResults to the EsJson base as one "trend" list field paired with TrendJson, and
 * exposes that list and empty TrendResults objects through one shared instance.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class TrendResultsJson extends EsJson {
    static final TrendResultsJson INSTANCE = new TrendResultsJson();

    private TrendResultsJson() {
        super(TrendResults.class, TrendJson.class, "trend");
    }

    @Override
    public final Object[] getValues(Object value) {
        TrendResults trendResults = (TrendResults) value;
        // A single slot, in the position of "trend" in the constructor; the list goes in as is.
        return new Object[]{trendResults.trend};
    }

    @Override
    public final Object newInstance() {
        return new TrendResults();
    }

    public static TrendResultsJson getInstance() {
        return INSTANCE;
    }
}
