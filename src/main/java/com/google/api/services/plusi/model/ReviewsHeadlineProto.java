/*
 * Data holder for nested aggregated reviews, a more link and an Integer userRatingE3 that stays
 * null when unset.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class ReviewsHeadlineProto extends GenericJson {
    public AggregatedReviewsProto aggregatedReviews;
    public PlacePageLink moreLink;
    public Integer userRatingE3;
}
