/*
 * Model of eight values: five boxed Floats, two Integers and one nested VectorParamsVector2,
 * textureOffset, each nullable.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class VintageFilterParams extends GenericJson {

    public Float brightness;
    public Float saturation;
    public Integer styleCurveIdx;
    public Float styleCurveStrength;
    public Integer textureIdx;
    public VectorParamsVector2 textureOffset;
    public Float textureStrength;
    public Float vignette;

}
