/*
 * Maps Rename to and from JSON through one shared instance.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class RenameJson extends EsJson
{
  static final RenameJson INSTANCE = new RenameJson();

  private RenameJson()
  {
    super(Rename.class, new Object[] { "title" });
  }

  public static RenameJson getInstance()
  {
    return INSTANCE;
  }

  public final Object[] getValues(Object object)
  {
    // Returns a one-element array holding title, matching the single name passed to super.
    return new Object[] { ((Rename)object).title };
  }

  public final Object newInstance()
  {
    return new Rename();
  }
}
