/*
 * Holds a status code and a debug message, both as strings.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class ResponseStatus
    extends GenericJson
{
  public String code;
  public String debugMessage;
}
