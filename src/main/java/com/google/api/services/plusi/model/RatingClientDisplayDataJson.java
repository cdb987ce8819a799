/*
 * Converts RatingClientDisplayData for JSON by naming its one renderedRatingText field: getValues
 * wraps that value in a one-element array, and newInstance gives an empty object.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON representation for RatingClientDisplayData.
 */
public final class RatingClientDisplayDataJson extends EsJson {
    /**
     * The private constructor keeps this the only instance, reached through getInstance.
     */
    static final RatingClientDisplayDataJson INSTANCE = new RatingClientDisplayDataJson();

    private RatingClientDisplayDataJson() {
        super(RatingClientDisplayData.class, "renderedRatingText");
    }

    @Override
    public final Object[] getValues(Object object) {
        return new Object[] { ((RatingClientDisplayData) object).renderedRatingText };
    }

    @Override
    public final Object newInstance() {
        return new RatingClientDisplayData();
    }

    public static RatingClientDisplayDataJson getInstance() {
        return INSTANCE;
    }
}
