/*
 * Singleton EsJson mapper for AddedYouParams: the constructor registers the single name
 * addedYouType, a list of strings given without a mapper class, and getValues wraps that list in a
 * one-element array.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON factory for com.google.api.services.plusi.model.AddedYouParams.
 */
public final class AddedYouParamsJson extends EsJson {

    static final AddedYouParamsJson INSTANCE = new AddedYouParamsJson();

    @Override
    public final Object[] getValues(Object obj) {
        return new Object[] {
            ((AddedYouParams) obj).addedYouType
        };
    }

    @Override
    public final Object newInstance() {
        return new AddedYouParams();
    }

    public static AddedYouParamsJson getInstance() {
        return INSTANCE;
    }

    private AddedYouParamsJson() {
        super(AddedYouParams.class, "addedYouType");
    }
}
