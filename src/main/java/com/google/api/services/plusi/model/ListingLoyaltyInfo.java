/*
 * Data holder for loyalty data: a chain id string and a list of LoyaltyTierInfo tiers.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class ListingLoyaltyInfo extends GenericJson {

    public String loyaltyChainId;

    public List<LoyaltyTierInfo> loyaltyTier;
}
