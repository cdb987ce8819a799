/*
 * Maps A2aData to and from its JSON form through one shared instance. The private constructor
 * registers the hangoutData name with HangoutDataJson as its nested mapper. getValues returns that
 * field in the same position, and newInstance returns an empty A2aData.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class A2aDataJson extends EsJson {

    static final A2aDataJson INSTANCE = new A2aDataJson();

    @Override
    public final Object[] getValues(Object obj) {
        A2aData a2adata = (A2aData)obj;
        return (new Object[] { a2adata.hangoutData });
    }

    @Override
    public final Object newInstance() {
        return new A2aData();
    }

    public static A2aDataJson getInstance() {
        return INSTANCE;
    }

    private A2aDataJson() {
        super(com.google.api.services.plusi.model.A2aData.class, new Object[] {
            HangoutDataJson.class, "hangoutData"
        });
    }

}
