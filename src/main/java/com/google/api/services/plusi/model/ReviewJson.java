/*
 * Singleton EsJson mapping for Review. The constructor lists the JSON field names, newInstance
 * supplies an empty Review to fill, and getValues reads the same fields back in that order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ReviewJson extends EsJson {
    static final ReviewJson INSTANCE = new ReviewJson();

    private ReviewJson() {
        // The EmbedClientItemJson and RatingJson arguments each sit just before the field they are
        // listed with, which is about and reviewRating.
        super(Review.class, EmbedClientItemJson.class, "about", "description", "imageUrl", "name", RatingJson.class, "reviewRating", "text", "url");
    }

    @Override
    public final Object newInstance() {
        return new Review();
    }

    @Override
    public final Object[] getValues(Object o) {
        Review review = (Review) o;
        return new Object[]{review.about, review.description, review.imageUrl, review.name, review.reviewRating, review.text, review.url};
    }

    public static ReviewJson getInstance() {
        return INSTANCE;
    }
}
