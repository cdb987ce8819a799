package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between PlaceReview and JSON, used through the single INSTANCE.
 */
public final class PlaceReviewJson extends EsJson<PlaceReview> {

    static final PlaceReviewJson INSTANCE = new PlaceReviewJson();

    private PlaceReviewJson() {
        super(PlaceReview.class, "name", "reviewBody");
    }

    public static PlaceReviewJson getInstance() {
        return INSTANCE;
    }
}
