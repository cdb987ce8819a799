/*
 * Holds four review and rating counts as boxed Integers, so each can be null when not set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class AggregatedReviewsProto extends GenericJson {

    public Integer numBestEver;

    public Integer numRatingStarsE3;

    public Integer numRatings;

    public Integer numReviews;
}
