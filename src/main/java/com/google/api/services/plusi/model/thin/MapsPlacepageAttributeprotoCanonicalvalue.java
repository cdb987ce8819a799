/*
 * Holds several value forms for a place attribute: strings for hotel stars and price level, a
 * Float ratingStars, and nested link, price range and time schedule objects.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class MapsPlacepageAttributeprotoCanonicalvalue extends GenericJson {
    @Key
    public String hotelRatingStars;
    @Key
    public String kind;
    @Key
    public MapsPlacepageLink link;
    @Key
    public String priceLevel;
    @Key
    public GeostorePricerangeproto priceRange;
    @Key
    public Float ratingStars;
    @Key
    public GeostoreTimescheduleproto timeSchedule;
}
