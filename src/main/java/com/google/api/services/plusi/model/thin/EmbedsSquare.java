/*
 * Maps a square embed with a name, a description, a link and a kind, all plain strings.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class EmbedsSquare extends GenericJson {
  @Key
  public String description;
  @Key
  public String kind;
  @Key
  public String name;
  @Key
  public String url;
}
