/*
 * Describes a TV episode by its text and links, and nests its series as an EmbedsTvseries.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class EmbedsTvepisode extends GenericJson {
  @Key
  public String description;
  @Key
  public String imageUrl;
  @Key
  public String kind;
  @Key
  public String name;
  @Key
  public EmbedsTvseries partOfTvSeries;
  @Key
  public String url;
}
