/*
 * Small JSON object carrying a gender type string plus the usual kind string.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UpdatesPhotodataGender
  extends GenericJson
{
  @Key
  private String kind;
  @Key
  private String type;
}
