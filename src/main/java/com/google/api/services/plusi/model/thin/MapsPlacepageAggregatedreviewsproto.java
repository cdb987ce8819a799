/*
 * Maps a kind and four Integer counts from JSON, such as numRatings and numReviews; each is null
 * when its key is absent.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class MapsPlacepageAggregatedreviewsproto extends GenericJson {
    @Key
    public String kind;
    @Key
    public Integer numBestEver;
    @Key
    public Integer numRatingStarsE3;
    @Key
    public Integer numRatings;
    @Key
    public Integer numReviews;
}
