/*
 * Pairs each of three tier names, current, downgrade and upgrade, with a Long timestamp field
 * named after it.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of UserLoyaltyInfo; converted by UserLoyaltyInfoJson.
 */
public final class UserLoyaltyInfo extends GenericJson {

    public String currentTier;

    public Long currentTierTimestampMs;

    public String downgradeTier;

    public Long downgradeTierTimestampMs;

    public String upgradeTier;

    public Long upgradeTierTimestampMs;
}
