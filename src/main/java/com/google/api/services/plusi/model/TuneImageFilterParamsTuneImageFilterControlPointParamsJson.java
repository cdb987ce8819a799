/*
 * Describes a single tune filter control point to the EsJson base. Its six field names go to super
 * with VectorParamsVector2Json paired to "center", and getValues reads the six fields back in that
 * order. This mapper class is itself named before "controlPoints" in TuneImageFilterParamsJson.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class TuneImageFilterParamsTuneImageFilterControlPointParamsJson extends EsJson {
    static final TuneImageFilterParamsTuneImageFilterControlPointParamsJson INSTANCE = new TuneImageFilterParamsTuneImageFilterControlPointParamsJson();

    private TuneImageFilterParamsTuneImageFilterControlPointParamsJson() {
        // VectorParamsVector2Json comes just before "center", the one nested field; the five Float
        // names have no mapper class.
        super(TuneImageFilterParamsTuneImageFilterControlPointParams.class, "brightness", VectorParamsVector2Json.class, "center", "contrast", "diameter", "inking", "saturation");
    }

    @Override
    public final Object[] getValues(Object value) {
        TuneImageFilterParamsTuneImageFilterControlPointParams tuneImageFilterParamsTuneImageFilterControlPointParams = (TuneImageFilterParamsTuneImageFilterControlPointParams) value;
        // Order: brightness, center, contrast, diameter, inking, saturation, matching the names
        // given to super slot for slot, so a new field must be added to both lists at the same
        // index.
        return new Object[]{tuneImageFilterParamsTuneImageFilterControlPointParams.brightness, tuneImageFilterParamsTuneImageFilterControlPointParams.center, tuneImageFilterParamsTuneImageFilterControlPointParams.contrast, tuneImageFilterParamsTuneImageFilterControlPointParams.diameter, tuneImageFilterParamsTuneImageFilterControlPointParams.inking, tuneImageFilterParamsTuneImageFilterControlPointParams.saturation};
    }

    @Override
    public final Object newInstance() {
        // Every field of the new object is null.
        return new TuneImageFilterParamsTuneImageFilterControlPointParams();
    }

    /**
     * Always the same object, since INSTANCE is final and the constructor is private.
     */
    public static TuneImageFilterParamsTuneImageFilterControlPointParamsJson getInstance() {
        return INSTANCE;
    }
}
