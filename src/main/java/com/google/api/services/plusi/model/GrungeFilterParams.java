/*
 * Filter parameters made of Float tone and size settings, two Integer indexes, and two 2D vectors
 * for the center and the texture offset.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class GrungeFilterParams extends GenericJson {
    public Float brightness;
    public VectorParamsVector2 center;
    public Float contrast;
    public Float diameter;
    public Float saturation;
    public Integer styleCurveIdx;
    public Integer textureIdx;
    public VectorParamsVector2 textureOffset;
    public Float textureStrength;
}
