/*
 * Singleton EsJson mapper for CirclesData: CircleMemberJson.class precedes "displayMember" to name
 * the mapper for that list's elements, while totalCount, a boxed Integer, takes no marker;
 * getValues returns both values in that order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON factory for com.google.api.services.plusi.model.CirclesData.
 */
public final class CirclesDataJson extends EsJson {

    static final CirclesDataJson INSTANCE = new CirclesDataJson();

    @Override
    public final Object[] getValues(Object obj) {
        CirclesData m = (CirclesData) obj;
        return new Object[] {
            m.displayMember, m.totalCount
        };
    }

    @Override
    public final Object newInstance() {
        return new CirclesData();
    }

    public static CirclesDataJson getInstance() {
        return INSTANCE;
    }

    private CirclesDataJson() {
        super(CirclesData.class, CircleMemberJson.class, "displayMember", "totalCount");
    }
}
