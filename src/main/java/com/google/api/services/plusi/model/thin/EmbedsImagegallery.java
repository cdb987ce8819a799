/*
 * Groups the name, description and link of a gallery with its images, each an EmbedsImageobject in
 * associatedMedia.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class EmbedsImagegallery extends GenericJson {
  @Key
  public List<EmbedsImageobject> associatedMedia;
  @Key
  public String description;
  @Key
  public String kind;
  @Key
  public String name;
  @Key
  public String url;
}
