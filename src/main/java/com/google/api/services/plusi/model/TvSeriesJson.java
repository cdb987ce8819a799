package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between TvSeries and JSON, used through the single INSTANCE.
 */
public final class TvSeriesJson extends EsJson<TvSeries> {

    static final TvSeriesJson INSTANCE = new TvSeriesJson();

    private TvSeriesJson() {
        super(TvSeries.class);
    }

    public static TvSeriesJson getInstance() {
        return INSTANCE;
    }
}
