/*
 * Singleton mapper for InterestUpdate. InterestJson handles the nested sourceInterest,
 * sourceViewType is a plain string, and getValues returns the two in the order registered in the
 * constructor.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class InterestUpdateJson extends EsJson {
    static final InterestUpdateJson INSTANCE = new InterestUpdateJson();

    private InterestUpdateJson() {
        super(InterestUpdate.class, InterestJson.class, "sourceInterest", "sourceViewType");
    }

    @Override
    public final Object[] getValues(Object object) {
        InterestUpdate interestUpdate = (InterestUpdate) object;
        return new Object[]{interestUpdate.sourceInterest, interestUpdate.sourceViewType};
    }

    @Override
    public final Object newInstance() {
        return new InterestUpdate();
    }

    public static InterestUpdateJson getInstance() {
        return INSTANCE;
    }
}
