/*
 * Maps RemoveFromHighlights to and from JSON using one shared instance.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class RemoveFromHighlightsJson extends EsJson
{
  static final RemoveFromHighlightsJson INSTANCE = new RemoveFromHighlightsJson();

  private RemoveFromHighlightsJson()
  {
    super(RemoveFromHighlights.class, new Object[] { "undo" });
  }

  public static RemoveFromHighlightsJson getInstance()
  {
    return INSTANCE;
  }

  public final Object[] getValues(Object object)
  {
    // With a single field, getValues returns a one-element array holding undo, which may be null.
    return new Object[] { ((RemoveFromHighlights)object).undo };
  }

  public final Object newInstance()
  {
    return new RemoveFromHighlights();
  }
}
