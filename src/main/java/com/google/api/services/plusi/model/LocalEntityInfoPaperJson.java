/*
 * Builds the one converter for LocalEntityInfoPaper. The superclass gets the model class and its
 * field names in one list, where a converter class set just before a name (price, address,
 * googleReviews) handles that field's nested object, or each item of that list.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between LocalEntityInfoPaper and JSON, used through the single INSTANCE.
 */
public final class LocalEntityInfoPaperJson extends EsJson<LocalEntityInfoPaper> {

    static final LocalEntityInfoPaperJson INSTANCE = new LocalEntityInfoPaperJson();

    private LocalEntityInfoPaperJson() {
        super(LocalEntityInfoPaper.class,
            AttributeProtoJson.class, "price", PlacePageAddressProtoJson.class, "address", "category",
            GoogleReviewProtoJson.class, "googleReviews", "staticMapUrl", "openingHours");
    }

    public static LocalEntityInfoPaperJson getInstance() {
        return INSTANCE;
    }
}
