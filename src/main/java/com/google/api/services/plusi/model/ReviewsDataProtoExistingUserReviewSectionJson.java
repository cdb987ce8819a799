/*
 * Singleton mapper that tells EsJson how to build and read
 * ReviewsDataProtoExistingUserReviewSection objects. The names passed to the constructor and the
 * array from getValues share one order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ReviewsDataProtoExistingUserReviewSectionJson extends EsJson {
    /**
     * Created once when the class loads. The private constructor keeps this the only instance, and
     * getInstance returns it.
     */
    static final ReviewsDataProtoExistingUserReviewSectionJson INSTANCE = new ReviewsDataProtoExistingUserReviewSectionJson();

    private ReviewsDataProtoExistingUserReviewSectionJson() {
        super(ReviewsDataProtoExistingUserReviewSection.class, "body", "date", "starRating", "title");
    }

    @Override
    public final Object newInstance() {
        return new ReviewsDataProtoExistingUserReviewSection();
    }

    @Override
    public final Object[] getValues(Object o) {
        // The cast is unchecked, so any other type throws ClassCastException. Values follow the
        // order body, date, starRating, title.
        ReviewsDataProtoExistingUserReviewSection reviewsDataProtoExistingUserReviewSection = (ReviewsDataProtoExistingUserReviewSection) o;
        return new Object[]{reviewsDataProtoExistingUserReviewSection.body, reviewsDataProtoExistingUserReviewSection.date, reviewsDataProtoExistingUserReviewSection.starRating, reviewsDataProtoExistingUserReviewSection.title};
    }

    public static ReviewsDataProtoExistingUserReviewSectionJson getInstance() {
        return INSTANCE;
    }
}
