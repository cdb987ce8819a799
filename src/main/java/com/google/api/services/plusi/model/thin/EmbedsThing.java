/*
 * Describes a generic item by its text and links. It carries both a favicon link and a nested
 * EmbedsThumbnail image.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class EmbedsThing extends GenericJson {
  @Key
  public String description;
  @Key
  public String imageUrl;
  @Key
  public String kind;
  @Key
  public String name;
  @Key
  public String proxiedFaviconUrl;
  @Key
  public EmbedsThumbnail proxiedImage;
  @Key
  public String url;
}
