/*
 * JSON record with a kind and one flag telling whether an owner's photo share has an album.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UpdatesPhotodataPhotosharebyowner
  extends GenericJson
{
  @Key
  private Boolean hasAlbum;
  @Key
  private String kind;
}
