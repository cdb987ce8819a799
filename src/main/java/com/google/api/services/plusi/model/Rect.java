/*
 * Holds four float coordinates, x0, x1, y0 and y1, each nullable.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class Rect
    extends GenericJson
{
  public Float x0;
  public Float x1;
  public Float y0;
  public Float y1;
}
