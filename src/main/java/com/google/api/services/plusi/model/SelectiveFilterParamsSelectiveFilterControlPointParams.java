/*
 * Holds one control point: a VectorParamsVector2 center, a diameter, and brightness, contrast and
 * saturation floats.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class SelectiveFilterParamsSelectiveFilterControlPointParams
    extends GenericJson
{
  public Float brightness;
  public VectorParamsVector2 center;
  public Float contrast;
  public Float diameter;
  public Float saturation;
}
