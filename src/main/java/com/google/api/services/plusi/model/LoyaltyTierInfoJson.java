/*
 * Registers LoyaltyTierInfo's three field names with the superclass, with no converter class
 * before any of them; getInstance returns the INSTANCE built at class load.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between LoyaltyTierInfo and JSON, used through the single INSTANCE.
 */
public final class LoyaltyTierInfoJson extends EsJson<LoyaltyTierInfo> {

    static final LoyaltyTierInfoJson INSTANCE = new LoyaltyTierInfoJson();

    private LoyaltyTierInfoJson() {
        super(LoyaltyTierInfo.class,
            "loyaltyTier", "loyaltyTierImageUrl", "loyaltyTierName");
    }

    public static LoyaltyTierInfoJson getInstance() {
        return INSTANCE;
    }
}
