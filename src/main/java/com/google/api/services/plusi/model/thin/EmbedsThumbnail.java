/*
 * Describes how a thumbnail image fits a box. It gives the box and image sizes in pixels,
 * exact-size and recentering flags, and both cropped and uncropped image links.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class EmbedsThumbnail extends GenericJson {
  @Key
  public Integer boxHeightPx;
  @Key
  public Integer boxWidthPx;
  @Key
  public Boolean exactHeight;
  @Key
  public Boolean exactWidth;
  @Key
  public Integer imageHeightPx;
  @Key
  public String imageUrl;
  @Key
  public String kind;
  @Key
  public Boolean recenterVertically;
  @Key
  public String uncroppedImageUrl;
}
