/*
 * JSON record of a tag on a photo or video, naming its album plus the owner, tagged and tagging
 * persons.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UpdatesPhotodataTaggedinphoto
  extends GenericJson
{
  @Key
  private UpdatesPhotodataAlbum album;
  /**
   * Boxed, so an absent key leaves it null.
   */
  @Key
  private Boolean isVideo;
  @Key
  private String kind;
  @Key
  private UpdatesCommonPerson ownerperson;
  @Key
  private UpdatesCommonPerson taggeeperson;
  @Key
  private UpdatesCommonPerson taggerperson;
}
