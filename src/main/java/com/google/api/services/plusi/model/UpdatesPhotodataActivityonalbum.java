/*
 * JSON record pairing a photo album with the person who owns it; each @Key field maps to the
 * same-named JSON key.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UpdatesPhotodataActivityonalbum
  extends GenericJson
{
  @Key
  private UpdatesPhotodataAlbum album;
  @Key
  private String kind;
  @Key
  private UpdatesCommonPerson ownerperson;
}
