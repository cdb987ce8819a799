/*
 * Maps ResponseStatus to and from JSON through a shared instance; code is a String field, so it is
 * carried as text rather than as a number.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ResponseStatusJson extends EsJson
{
  static final ResponseStatusJson INSTANCE = new ResponseStatusJson();

  private ResponseStatusJson()
  {
    super(ResponseStatus.class, new Object[] { "code", "debugMessage" });
  }

  public static ResponseStatusJson getInstance()
  {
    return INSTANCE;
  }

  public final Object[] getValues(Object object)
  {
    ResponseStatus status = (ResponseStatus)object;
    // Two slots: code at index 0, debugMessage at index 1.
    Object[] values = new Object[2];
    values[0] = status.code;
    values[1] = status.debugMessage;
    return values;
  }

  public final Object newInstance()
  {
    return new ResponseStatus();
  }
}
