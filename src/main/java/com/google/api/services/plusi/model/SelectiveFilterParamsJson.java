/*
 * Maps SelectiveFilterParams to and from JSON through a shared instance; the Json class placed
 * before controlPoints is that of the list's element type.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class SelectiveFilterParamsJson extends EsJson
{
  static final SelectiveFilterParamsJson INSTANCE = new SelectiveFilterParamsJson();

  private SelectiveFilterParamsJson()
  {
    super(SelectiveFilterParams.class, new Object[] { SelectiveFilterParamsSelectiveFilterControlPointParamsJson.class, "controlPoints" });
  }

  public static SelectiveFilterParamsJson getInstance()
  {
    return INSTANCE;
  }

  public final Object[] getValues(Object object)
  {
    // Returns the list reference itself as the single value, not a copy of it.
    return new Object[] { ((SelectiveFilterParams)object).controlPoints };
  }

  public final Object newInstance()
  {
    return new SelectiveFilterParams();
  }
}
