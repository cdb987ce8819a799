/*
 * Describes one photo or video by its ids, its content, container and player links, and a
 * thumbnail given as an EmbedsImageobject.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class EmbedsPlusphoto extends GenericJson {
  @Key
  public String albumId;
  /**
   * This is a nullable Boolean, so an absent flag reads as null rather than false, and callers
   * must check for null before unboxing it.
   */
  @Key
  public Boolean isVideo;
  @Key
  public String kind;
  @Key
  public String originalContentUrl;
  @Key
  public String originalMediaContainerUrl;
  @Key
  public String originalMediaPlayerUrl;
  @Key
  public String originalPhotoId;
  @Key
  public String ownerObfuscatedId;
  @Key
  public String photoId;
  @Key
  public EmbedsImageobject thumbnail;
  @Key
  public String url;
}
