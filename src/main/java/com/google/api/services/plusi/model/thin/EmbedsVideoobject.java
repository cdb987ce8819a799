/*
 * Describes a video with its authors, its location as an EmbedsPlace, its content, embed and
 * thumbnail links, and its sizes.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class EmbedsVideoobject extends GenericJson {
  @Key
  public List<EmbedsPerson> author;
  @Key
  public String caption;
  @Key
  public EmbedsPlace contentLocation;
  @Key
  public String contentUrl;
  @Key
  public String description;
  @Key
  public String duration;
  @Key
  public String embedUrl;
  /**
   * The text form of the height. The number in heightPx is a separate field and is not kept in
   * step with it.
   */
  @Key
  public String height;
  @Key
  public Integer heightPx;
  @Key
  public String kind;
  @Key
  public String name;
  @Key
  public String playerType;
  @Key
  public EmbedsThumbnail proxiedThumbnail;
  @Key
  public String thumbnailUrl;
  @Key
  public String url;
  /**
   * The text form of the width. The number in widthPx is a separate field and is not kept in step
   * with it.
   */
  @Key
  public String width;
  @Key
  public Integer widthPx;
}
