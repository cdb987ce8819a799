/*
 * Supplies one shared converter for AttributeProtoCanonicalValue, built from its field names.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between AttributeProtoCanonicalValue and JSON, used through the single INSTANCE.
 */
public final class AttributeProtoCanonicalValueJson extends EsJson<AttributeProtoCanonicalValue> {

    static final AttributeProtoCanonicalValueJson INSTANCE = new AttributeProtoCanonicalValueJson();

    private AttributeProtoCanonicalValueJson() {
        // hotelRatingStars, priceLevel and ratingStars stand alone, while link, priceRange and
        // timeSchedule each follow the converter class of their nested model.
        super(AttributeProtoCanonicalValue.class,
            "hotelRatingStars", PlacePageLinkJson.class, "link", "priceLevel",
            PriceRangeProtoJson.class, "priceRange", "ratingStars", TimeScheduleProtoJson.class,
            "timeSchedule");
    }

    public static AttributeProtoCanonicalValueJson getInstance() {
        return INSTANCE;
    }
}
