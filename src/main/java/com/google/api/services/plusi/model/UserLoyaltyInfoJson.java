/*
 * Describes UserLoyaltyInfo to EsJson. The three tier names stand alone, and JSON_STRING precedes
 * each of the three timestamp names. That gives six names, which pair by position with the six
 * values getValues returns, from currentTier through upgradeTierTimestampMs. newInstance builds an
 * empty UserLoyaltyInfo, and getInstance returns the shared descriptor.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class UserLoyaltyInfoJson extends EsJson {
    static final UserLoyaltyInfoJson INSTANCE = new UserLoyaltyInfoJson();

    private UserLoyaltyInfoJson() {
        super(UserLoyaltyInfo.class, "currentTier", JSON_STRING, "currentTierTimestampMs", "downgradeTier", JSON_STRING,
                "downgradeTierTimestampMs", "upgradeTier", JSON_STRING, "upgradeTierTimestampMs");
    }

    @Override
    public final Object[] getValues(Object x0) {
        UserLoyaltyInfo info = (UserLoyaltyInfo) x0;
        return new Object[]{info.currentTier, info.currentTierTimestampMs, info.downgradeTier,
                info.downgradeTierTimestampMs, info.upgradeTier, info.upgradeTierTimestampMs};
    }

    @Override
    public final Object newInstance() {
        return new UserLoyaltyInfo();
    }

    public static UserLoyaltyInfoJson getInstance() {
        return INSTANCE;
    }
}
