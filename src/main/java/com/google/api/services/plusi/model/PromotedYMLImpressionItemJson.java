/*
 * Converts PromotedYMLImpressionItem for JSON: the constructor names three fields, getValues
 * returns them in that order, and newInstance gives an empty item.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON representation for PromotedYMLImpressionItem.
 */
public final class PromotedYMLImpressionItemJson extends EsJson {
    static final PromotedYMLImpressionItemJson INSTANCE = new PromotedYMLImpressionItemJson();

    private PromotedYMLImpressionItemJson() {
        // JSON_STRING precedes each BigInteger field, plusPageId and slotPosition, while usage,
        // already a String, has no marker.
        super(PromotedYMLImpressionItem.class, JSON_STRING, "plusPageId", JSON_STRING, "slotPosition",
                "usage");
    }

    @Override
    public final Object[] getValues(Object object) {
        PromotedYMLImpressionItem item = (PromotedYMLImpressionItem) object;
        return new Object[] { item.plusPageId, item.slotPosition, item.usage };
    }

    @Override
    public final Object newInstance() {
        return new PromotedYMLImpressionItem();
    }

    public static PromotedYMLImpressionItemJson getInstance() {
        return INSTANCE;
    }
}
