/*
 * Pairs a CollapsedInfo and an ExpandedInfo, either of which may be null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class RenderInfo
    extends GenericJson
{
  public CollapsedInfo collapsedInfo;
  public ExpandedInfo expandedInfo;
}
