/*
 * Maps a JSON object with a kind string and a privateId that is read and written as a quoted
 * string, such as "42".
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

public final class EmbedsExampleobjectAttendee extends GenericJson {
  @Key
  public String kind;
  @Key @JsonString
  public Long privateId;
}
