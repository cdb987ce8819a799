/*
 * Maps RetroluxFilterParams to and from JSON with one shared instance; all thirteen fields are
 * plain numbers, so the descriptor lists names only, in the order the model declares them.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class RetroluxFilterParamsJson extends EsJson
{
  static final RetroluxFilterParamsJson INSTANCE = new RetroluxFilterParamsJson();

  private RetroluxFilterParamsJson()
  {
    super(RetroluxFilterParams.class, new Object[] { "blurStrength", "brightness", "contrast", "lightLeakIndex", "lightLeaksStrength", "saturation", "scratchIndex", "scratchesStrength", "styleCurveIdx", "styleStrength", "textureFlipLightLeaksIndex", "textureFlipScratchesIndex", "vignetteStrength" });
  }

  public static RetroluxFilterParamsJson getInstance()
  {
    return INSTANCE;
  }

  public final Object[] getValues(Object object)
  {
    RetroluxFilterParams params = (RetroluxFilterParams)object;
    // Thirteen slots, with the two Integer fields at indices 10 and 11 among the floats. A new
    // field must go at the matching position in both this array and the descriptor, and the array
    // size must be raised to match.
    Object[] values = new Object[13];
    values[0] = params.blurStrength;
    values[1] = params.brightness;
    values[2] = params.contrast;
    values[3] = params.lightLeakIndex;
    values[4] = params.lightLeaksStrength;
    values[5] = params.saturation;
    values[6] = params.scratchIndex;
    values[7] = params.scratchesStrength;
    values[8] = params.styleCurveIdx;
    values[9] = params.styleStrength;
    values[10] = params.textureFlipLightLeaksIndex;
    values[11] = params.textureFlipScratchesIndex;
    values[12] = params.vignetteStrength;
    return values;
  }

  public final Object newInstance()
  {
    return new RetroluxFilterParams();
  }
}
