/*
 * One control point for the tune filter: a VectorParamsVector2 center plus five Float settings,
 * all null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class TuneImageFilterParamsTuneImageFilterControlPointParams extends GenericJson {
    public Float brightness;
    public VectorParamsVector2 center;
    public Float contrast;
    public Float diameter;
    public Float inking;
    public Float saturation;
}
