/*
 * Converts AggregateRating to and from three plain values (name, ratingValue and url) through one
 * instance created when the class loads; the private constructor keeps any other from being made.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class AggregateRatingJson extends EsJson {
    static final AggregateRatingJson INSTANCE = new AggregateRatingJson();

    private AggregateRatingJson() {
        super(AggregateRating.class, "name", "ratingValue", "url");
    }

    @Override
    public final Object[] getValues(Object value) {
        AggregateRating aggregateRating = (AggregateRating) value;
        return new Object[]{aggregateRating.name, aggregateRating.ratingValue, aggregateRating.url};
    }

    public static AggregateRatingJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object newInstance() {
        return new AggregateRating();
    }
}
