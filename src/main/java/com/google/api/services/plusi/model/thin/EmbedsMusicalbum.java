/*
 * Maps a music album embed with only a kind, a name and a link.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class EmbedsMusicalbum extends GenericJson {
  @Key
  public String kind;
  @Key
  public String name;
  @Key
  public String url;
}
