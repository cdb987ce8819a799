/*
 * Holds tuning values for an image filter: eight nullable Float settings and a list of control
 * points, each of which carries its own local settings. Any field may stay null when it is not
 * set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class TuneImageFilterParams extends GenericJson {
    public Float ambience;
    public Float brightness;
    public Float contrast;
    /**
     * Each element is a TuneImageFilterParamsTuneImageFilterControlPointParams; the list itself is
     * null until assigned.
     */
    public List<TuneImageFilterParamsTuneImageFilterControlPointParams> controlPoints;
    public Float fillLight;
    public Float hue;
    public Float saturation;
    public Float tint;
    public Float warmth;
}
