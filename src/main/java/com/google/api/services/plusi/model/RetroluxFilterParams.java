/*
 * Holds thirteen numeric filter settings, each null when not set: eleven floats for strengths,
 * indices and tone values, and two integer texture-flip indices.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class RetroluxFilterParams
    extends GenericJson
{
  public Float blurStrength;
  public Float brightness;
  public Float contrast;
  public Float lightLeakIndex;
  public Float lightLeaksStrength;
  public Float saturation;
  public Float scratchIndex;
  public Float scratchesStrength;
  public Float styleCurveIdx;
  public Float styleStrength;
  public Integer textureFlipLightLeaksIndex;
  public Integer textureFlipScratchesIndex;
  public Float vignetteStrength;
}
