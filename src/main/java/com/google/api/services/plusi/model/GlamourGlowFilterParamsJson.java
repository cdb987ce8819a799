/*
 * Shared converter listing "glow", "saturation" and "warmth" with no nested converter classes, so
 * all three are flat values; getValues returns them in that order and newInstance gives an empty
 * GlamourGlowFilterParams to read into.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class GlamourGlowFilterParamsJson extends EsJson {
    static final GlamourGlowFilterParamsJson INSTANCE = new GlamourGlowFilterParamsJson();

    private GlamourGlowFilterParamsJson() {
        super(GlamourGlowFilterParams.class, "glow", "saturation", "warmth");
    }

    public static GlamourGlowFilterParamsJson getInstance() {
        return INSTANCE;
    }

    public final Object[] getValues(Object obj) {
        // An argument of any other type fails here with ClassCastException.
        GlamourGlowFilterParams glamourGlowFilterParams = (GlamourGlowFilterParams) obj;
        return new Object[]{glamourGlowFilterParams.glow, glamourGlowFilterParams.saturation, glamourGlowFilterParams.warmth};
    }

    public final Object newInstance() {
        return new GlamourGlowFilterParams();
    }
}
