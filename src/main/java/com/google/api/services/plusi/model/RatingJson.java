package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between Rating and JSON, used through the single INSTANCE.
 */
public final class RatingJson extends EsJson<Rating> {

    static final RatingJson INSTANCE = new RatingJson();

    private RatingJson() {
        super(Rating.class);
    }

    public static RatingJson getInstance() {
        return INSTANCE;
    }
}
