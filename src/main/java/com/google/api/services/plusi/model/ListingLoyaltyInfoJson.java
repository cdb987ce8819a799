/*
 * Shared JSON mapper for ListingLoyaltyInfo. The superclass gets two field names, getValues
 * returns both fields in that order, newInstance makes a blank object, and getInstance returns the
 * static instance.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ListingLoyaltyInfoJson extends EsJson {

    static final ListingLoyaltyInfoJson INSTANCE = new ListingLoyaltyInfoJson();

    private ListingLoyaltyInfoJson() {
        // "loyaltyChainId" is a String and takes no mapper; LoyaltyTierInfoJson.class precedes the
        // list "loyaltyTier".
        super(ListingLoyaltyInfo.class, "loyaltyChainId", LoyaltyTierInfoJson.class, "loyaltyTier");
    }

    @Override
    public final Object[] getValues(Object object) {
        ListingLoyaltyInfo info = (ListingLoyaltyInfo) object;
        // Slot 0 is the chain id, slot 1 the tier list, as named above.
        return new Object[] { info.loyaltyChainId, info.loyaltyTier };
    }

    @Override
    public final Object newInstance() {
        return new ListingLoyaltyInfo();
    }

    public static ListingLoyaltyInfoJson getInstance() {
        return INSTANCE;
    }
}
