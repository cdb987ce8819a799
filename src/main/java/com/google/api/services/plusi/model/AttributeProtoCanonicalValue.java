/*
 * Canonical attribute values: hotel stars and price level as strings, a link, a price range, Float
 * rating stars and a time schedule.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class AttributeProtoCanonicalValue extends GenericJson {

    public String hotelRatingStars;

    public PlacePageLink link;

    public String priceLevel;

    public PriceRangeProto priceRange;

    public Float ratingStars;

    public TimeScheduleProto timeSchedule;
}
