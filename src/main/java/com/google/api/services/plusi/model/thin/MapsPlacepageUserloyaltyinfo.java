/*
 * JSON model for loyalty tiers: current, upgrade and downgrade tiers as Integers, each paired with
 * a matching Long timestamp field.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

public final class MapsPlacepageUserloyaltyinfo extends GenericJson {
    @Key
    public Integer currentTier;
    @Key
    @JsonString
    public Long currentTierTimestampMs;
    @Key
    public Integer downgradeTier;
    @Key
    @JsonString
    public Long downgradeTierTimestampMs;
    @Key
    public String kind;
    @Key
    public Integer upgradeTier;
    @Key
    @JsonString
    public Long upgradeTierTimestampMs;
}
