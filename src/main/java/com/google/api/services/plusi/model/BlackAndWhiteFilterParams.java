/*
 * Holds five Float settings for a black-and-white filter, including grain softness and strength;
 * each may be null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class BlackAndWhiteFilterParams extends GenericJson {
    public Float brightness;
    public Float contrast;
    public Float grainSliderSoftness;
    public Float grainSliderStrength;
    public Float style;
}
