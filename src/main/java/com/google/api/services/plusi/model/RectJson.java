/*
 * Maps Rect to and from JSON through one shared instance; all four fields are plain floats, so the
 * descriptor lists only names with no nested Json classes.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class RectJson extends EsJson
{
  static final RectJson INSTANCE = new RectJson();

  private RectJson()
  {
    super(Rect.class, new Object[] { "x0", "x1", "y0", "y1" });
  }

  public static RectJson getInstance()
  {
    return INSTANCE;
  }

  public final Object[] getValues(Object object)
  {
    Rect rect = (Rect)object;
    // Four slots, ordered as in the descriptor.
    Object[] values = new Object[4];
    values[0] = rect.x0;
    values[1] = rect.x1;
    values[2] = rect.y0;
    values[3] = rect.y1;
    return values;
  }

  public final Object newInstance()
  {
    return new Rect();
  }
}
