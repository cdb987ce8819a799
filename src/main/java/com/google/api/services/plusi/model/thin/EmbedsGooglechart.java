/*
 * Maps a chart embed that has only a name, a description and a kind, all plain strings.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class EmbedsGooglechart extends GenericJson {
  @Key
  public String description;
  @Key
  public String kind;
  @Key
  public String name;
}
