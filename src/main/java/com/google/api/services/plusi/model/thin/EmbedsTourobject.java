/*
 * Describes a tour by its text and links. It has the same fields as EmbedsThing.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class EmbedsTourobject extends GenericJson {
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
