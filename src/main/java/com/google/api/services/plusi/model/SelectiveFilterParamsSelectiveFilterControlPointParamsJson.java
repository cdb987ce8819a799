/*
 * Maps one control point to and from JSON through a shared instance; SelectiveFilterParamsJson
 * names this class for each element of its controlPoints list.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class SelectiveFilterParamsSelectiveFilterControlPointParamsJson extends EsJson
{
  static final SelectiveFilterParamsSelectiveFilterControlPointParamsJson INSTANCE = new SelectiveFilterParamsSelectiveFilterControlPointParamsJson();

  private SelectiveFilterParamsSelectiveFilterControlPointParamsJson()
  {
    // Only center is nested, so VectorParamsVector2Json sits before that name while the four float
    // names stand alone.
    super(SelectiveFilterParamsSelectiveFilterControlPointParams.class, new Object[] { "brightness", VectorParamsVector2Json.class, "center", "contrast", "diameter", "saturation" });
  }

  public static SelectiveFilterParamsSelectiveFilterControlPointParamsJson getInstance()
  {
    return INSTANCE;
  }

  public final Object[] getValues(Object object)
  {
    SelectiveFilterParamsSelectiveFilterControlPointParams params = (SelectiveFilterParamsSelectiveFilterControlPointParams)object;
    // Five slots, with center at index 1 between brightness and contrast, as in the descriptor.
    Object[] values = new Object[5];
    values[0] = params.brightness;
    values[1] = params.center;
    values[2] = params.contrast;
    values[3] = params.diameter;
    values[4] = params.saturation;
    return values;
  }

  public final Object newInstance()
  {
    return new SelectiveFilterParamsSelectiveFilterControlPointParams();
  }
}
