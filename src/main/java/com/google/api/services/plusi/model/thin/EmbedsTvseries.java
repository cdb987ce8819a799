/*
 * Maps a TV series with only a kind and a name.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class EmbedsTvseries extends GenericJson {
  @Key
  public String kind;
  @Key
  public String name;
}
