/*
 * Singleton EsJson mapper for DetailsFilterParams: its constructor registers the two field names,
 * and getValues returns their values in that order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DetailsFilterParamsJson extends EsJson {
    static final DetailsFilterParamsJson INSTANCE = new DetailsFilterParamsJson();

    @Override
    public final Object[] getValues(Object obj) {
        DetailsFilterParams detailsFilterParams = (DetailsFilterParams) obj;
        return new Object[]{detailsFilterParams.sharpness, detailsFilterParams.structure};
    }

    @Override
    public final Object newInstance() {
        return new DetailsFilterParams();
    }

    public static DetailsFilterParamsJson getInstance() {
        return INSTANCE;
    }

    private DetailsFilterParamsJson() {
        // Both fields are Float scalars, so no nested Json class or JSON_STRING entry appears.
        super(DetailsFilterParams.class, "sharpness", "structure");
    }
}
