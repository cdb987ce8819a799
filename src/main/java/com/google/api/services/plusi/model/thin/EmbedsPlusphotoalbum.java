/*
 * Groups the photos of an album as EmbedsPlusphoto in associatedMedia, together with the album's
 * id, owner, text and link.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class EmbedsPlusphotoalbum extends GenericJson {
  @Key
  public String albumId;
  @Key
  public List<EmbedsPlusphoto> associatedMedia;
  @Key
  public String description;
  @Key
  public String kind;
  @Key
  public String name;
  @Key
  public String ownerObfuscatedId;
  /**
   * This is set separately from associatedMedia, so it can exceed the number of photos in the
   * list.
   */
  @Key
  public Integer photoCount;
  @Key
  public String url;
}
