/*
 * Singleton EsJson mapper for DramaFilterParams; the constructor registers three Float fields, and
 * getValues reports them in the same order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DramaFilterParamsJson extends EsJson {
    static final DramaFilterParamsJson INSTANCE = new DramaFilterParamsJson();

    @Override
    public final Object[] getValues(Object obj) {
        DramaFilterParams dramaFilterParams = (DramaFilterParams) obj;
        return new Object[]{dramaFilterParams.alpha, dramaFilterParams.brightness, dramaFilterParams.saturation};
    }

    @Override
    public final Object newInstance() {
        // Every field of the new object starts as null, so unset settings stay distinct from zero.
        return new DramaFilterParams();
    }

    public static DramaFilterParamsJson getInstance() {
        return INSTANCE;
    }

    private DramaFilterParamsJson() {
        super(DramaFilterParams.class, "alpha", "brightness", "saturation");
    }
}
