/*
 * Singleton mapper for Interest, also named by InterestUpdateJson for its sourceInterest field.
 * getValues returns entityId then freeText, and newInstance returns an empty Interest.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class InterestJson extends EsJson {
    static final InterestJson INSTANCE = new InterestJson();

    private InterestJson() {
        super(Interest.class, "entityId", "freeText");
    }

    @Override
    public final Object[] getValues(Object object) {
        Interest interest = (Interest) object;
        return new Object[]{interest.entityId, interest.freeText};
    }

    @Override
    public final Object newInstance() {
        return new Interest();
    }

    public static InterestJson getInstance() {
        return INSTANCE;
    }
}
