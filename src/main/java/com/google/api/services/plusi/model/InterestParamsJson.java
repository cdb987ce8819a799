/*
 * Singleton mapper for InterestParams. Its one field, a List of strings, is registered without a
 * nested mapper class, so getValues returns a one-element array holding the list itself.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class InterestParamsJson extends EsJson {
    static final InterestParamsJson INSTANCE = new InterestParamsJson();

    private InterestParamsJson() {
        super(InterestParams.class, "interestViewType");
    }

    @Override
    public final Object[] getValues(Object object) {
        InterestParams interestParams = (InterestParams) object;
        return new Object[]{interestParams.interestViewType};
    }

    @Override
    public final Object newInstance() {
        return new InterestParams();
    }

    public static InterestParamsJson getInstance() {
        return INSTANCE;
    }
}
