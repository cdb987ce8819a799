/*
 * JSON model for a reviews headline: aggregated reviews, a link to more, and userRatingE3 as an
 * Integer held exactly as sent.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class MapsPlacepageReviewsheadlineproto extends GenericJson {
    @Key
    public MapsPlacepageAggregatedreviewsproto aggregatedReviews;
    @Key
    public String kind;
    @Key
    public MapsPlacepageLink moreLink;
    @Key
    public Integer userRatingE3;
}
