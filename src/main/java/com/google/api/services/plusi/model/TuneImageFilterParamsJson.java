/*
 * Declares TuneImageFilterParams' nine fields to the EsJson base, with the control point mapper
 * paired to "controlPoints". getValues reads the fields in the same order, and newInstance gives
 * an object with every field null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class TuneImageFilterParamsJson extends EsJson {
    static final TuneImageFilterParamsJson INSTANCE = new TuneImageFilterParamsJson();

    private TuneImageFilterParamsJson() {
        // Only "controlPoints" is preceded by a mapper class; the eight Float names stand alone.
        super(TuneImageFilterParams.class, "ambience", "brightness", "contrast", TuneImageFilterParamsTuneImageFilterControlPointParamsJson.class, "controlPoints", "fillLight", "hue", "saturation", "tint", "warmth");
    }

    @Override
    public final Object[] getValues(Object value) {
        TuneImageFilterParams tuneImageFilterParams = (TuneImageFilterParams) value;
        // Nine values in constructor order: ambience, brightness, contrast, controlPoints,
        // fillLight, hue, saturation, tint, warmth.
        return new Object[]{tuneImageFilterParams.ambience, tuneImageFilterParams.brightness, tuneImageFilterParams.contrast, tuneImageFilterParams.controlPoints, tuneImageFilterParams.fillLight, tuneImageFilterParams.hue, tuneImageFilterParams.saturation, tuneImageFilterParams.tint, tuneImageFilterParams.warmth};
    }

    @Override
    public final Object newInstance() {
        return new TuneImageFilterParams();
    }

    public static TuneImageFilterParamsJson getInstance() {
        return INSTANCE;
    }
}
