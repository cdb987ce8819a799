/*
 * Maps a movie embed as five plain strings: a name, a description, an image link, a page link and
 * a kind.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class EmbedsMovie extends GenericJson {
  @Key
  public String description;
  @Key
  public String imageUrl;
  @Key
  public String kind;
  @Key
  public String name;
  @Key
  public String url;
}
