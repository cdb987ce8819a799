/*
 * Maps RenderInfo to and from JSON through a shared instance; both fields are nested objects, so
 * each name follows its own Json class in the descriptor.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class RenderInfoJson extends EsJson
{
  static final RenderInfoJson INSTANCE = new RenderInfoJson();

  private RenderInfoJson()
  {
    super(RenderInfo.class, new Object[] { CollapsedInfoJson.class, "collapsedInfo", ExpandedInfoJson.class, "expandedInfo" });
  }

  public static RenderInfoJson getInstance()
  {
    return INSTANCE;
  }

  public final Object[] getValues(Object object)
  {
    RenderInfo info = (RenderInfo)object;
    // Two slots, collapsedInfo first, in the same order as the descriptor.
    Object[] values = new Object[2];
    values[0] = info.collapsedInfo;
    values[1] = info.expandedInfo;
    return values;
  }

  public final Object newInstance()
  {
    return new RenderInfo();
  }
}
