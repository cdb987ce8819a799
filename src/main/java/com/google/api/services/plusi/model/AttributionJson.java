/*
 * Converts Attribution to and from three string values through one shared instance; newInstance
 * returns an empty Attribution to fill.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class AttributionJson extends EsJson {
    static final AttributionJson INSTANCE = new AttributionJson();

    private AttributionJson() {
        super(Attribution.class, "homePageUrl", "productLogo", "productName");
    }

    @Override
    public final Object[] getValues(Object value) {
        Attribution attribution = (Attribution) value;
        // The order homePageUrl, productLogo, productName mirrors the names passed to the
        // constructor.
        return new Object[]{attribution.homePageUrl, attribution.productLogo, attribution.productName};
    }

    public static AttributionJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object newInstance() {
        return new Attribution();
    }
}
