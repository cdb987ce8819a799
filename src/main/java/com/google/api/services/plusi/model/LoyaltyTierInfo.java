/*
 * Holds a loyalty tier as a number, together with its display name and an image URL.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class LoyaltyTierInfo extends GenericJson {
    
    public Integer loyaltyTier;
    public String loyaltyTierImageUrl;
    public String loyaltyTierName;
    
    
}
