/*
 * JSON object holding a layout format string and its kind, both mapped by @Key.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UpdatesPhotodataLayoutmetadata
  extends GenericJson
{
  @Key
  private String format;
  @Key
  private String kind;
}
