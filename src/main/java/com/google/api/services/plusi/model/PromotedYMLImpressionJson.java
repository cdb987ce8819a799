/*
 * Converts PromotedYMLImpression for JSON by pairing its single list field with
 * PromotedYMLImpressionItemJson, the converter for the item type.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON representation for PromotedYMLImpression.
 */
public final class PromotedYMLImpressionJson extends EsJson {
    static final PromotedYMLImpressionJson INSTANCE = new PromotedYMLImpressionJson();

    private PromotedYMLImpressionJson() {
        super(PromotedYMLImpression.class, PromotedYMLImpressionItemJson.class, "ymlImpressionItem");
    }

    @Override
    public final Object[] getValues(Object object) {
        // The cast fails with ClassCastException for any other type, and a null list yields a
        // one-element array holding null.
        return new Object[] { ((PromotedYMLImpression) object).ymlImpressionItem };
    }

    @Override
    public final Object newInstance() {
        return new PromotedYMLImpression();
    }

    public static PromotedYMLImpressionJson getInstance() {
        return INSTANCE;
    }
}
