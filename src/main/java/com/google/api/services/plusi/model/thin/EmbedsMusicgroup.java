/*
 * Maps a music group with only a kind and a name. EmbedsMusicrecording uses it as the artist.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class EmbedsMusicgroup extends GenericJson {
  @Key
  public String kind;
  @Key
  public String name;
}
