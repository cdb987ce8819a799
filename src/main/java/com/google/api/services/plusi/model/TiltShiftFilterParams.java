/*
 * Holds tilt-shift filter settings as nullable Float values plus a center point given as a
 * VectorParamsVector2.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class TiltShiftFilterParams extends GenericJson {
    public Float blend;
    public Float blurStyle;
    public VectorParamsVector2 center;
    public Float diameterX;
    public Float diameterY;
    public Float filterStrength;
    public Float linear;
    public Float reverseVignette;
    public Float rotation;
}
