/*
 * Photo album as JSON: id, title, URL, photo count and special type; the other photo records here
 * nest it as album.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UpdatesPhotodataAlbum
  extends GenericJson
{
  @Key
  private String id;
  @Key
  private String kind;
  /**
   * Integer rather than int, so an absent count stays null.
   */
  @Key
  private Integer photoCount;
  @Key
  private String specialAlbumType;
  @Key
  private String title;
  @Key
  private String url;
}
