/*
 * Singleton mapper for InterestData. author is registered with InterestDataAuthorJson and
 * timestampMs with the JSON_STRING tag given to Long fields, and getValues returns the four values
 * in constructor order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class InterestDataJson extends EsJson {
    static final InterestDataJson INSTANCE = new InterestDataJson();

    private InterestDataJson() {
        super(InterestData.class, InterestDataAuthorJson.class, "author", "sourceName", "sourceUrl", JSON_STRING, "timestampMs");
    }

    @Override
    public final Object[] getValues(Object object) {
        InterestData interestData = (InterestData) object;
        // Adding a field means adding its name to super and its value here at the same position.
        return new Object[]{interestData.author, interestData.sourceName, interestData.sourceUrl, interestData.timestampMs};
    }

    @Override
    public final Object newInstance() {
        return new InterestData();
    }

    public static InterestDataJson getInstance() {
        return INSTANCE;
    }
}
