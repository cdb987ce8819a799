/*
 * Describes BCSFilterParams to the EsJson base: the constructor names its three fields, getValues
 * returns their values in that same order, and newInstance supplies an empty object.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class BCSFilterParamsJson extends EsJson {
    static final BCSFilterParamsJson INSTANCE = new BCSFilterParamsJson();

    private BCSFilterParamsJson() {
        // No Json class comes before any of these names, since all three are plain Float values.
        super(BCSFilterParams.class, "brightness", "contrast", "saturation");
    }

    @Override
    public final Object[] getValues(Object object) {
        BCSFilterParams instance = (BCSFilterParams) object;
        return new Object[] { instance.brightness, instance.contrast, instance.saturation };
    }

    @Override
    public final Object newInstance() {
        return new BCSFilterParams();
    }

    public static BCSFilterParamsJson getInstance() {
        return INSTANCE;
    }
}
