/*
 * Film filter settings: five Float strengths and levels and one Integer index, styleCurveIdx, each
 * null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class FilmFilterParams extends GenericJson {

    public Float blurStrength;

    public Float brightness;

    public Float saturation;

    public Integer styleCurveIdx;

    public Float styleStrength;

    public Float vignetteStrength;

}
