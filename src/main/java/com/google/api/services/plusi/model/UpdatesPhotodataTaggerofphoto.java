/*
 * Same field set as UpdatesPhotodataTaggedinphoto: album, video flag, kind, and owner, taggee and
 * tagger persons, each mapped by @Key.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UpdatesPhotodataTaggerofphoto
  extends GenericJson
{
  @Key
  private UpdatesPhotodataAlbum album;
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
