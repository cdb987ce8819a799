/*
 * Carries a presentation embed with its text, links and a nested EmbedsThumbnail. Its fields are
 * the same as those of the file, form and spreadsheet embeds.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class EmbedsPresentationobject extends GenericJson {
  @Key
  public String description;
  @Key
  public String embedUrl;
  @Key
  public String faviconUrl;
  @Key
  public String id;
  @Key
  public String kind;
  @Key
  public String name;
  @Key
  public EmbedsThumbnail proxiedThumbnail;
  @Key
  public String thumbnailUrl;
  @Key
  public String url;
}
