/*
 * Holds Float settings for a center-focus effect plus a VectorParamsVector2 center point; each
 * member may be null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class CenterFocusFilterParams extends GenericJson {
    public Float blurStyle;
    public VectorParamsVector2 center;
    public Float centerBrightness;
    public Float filterStrength;
    public Float reverseVignette;
}
