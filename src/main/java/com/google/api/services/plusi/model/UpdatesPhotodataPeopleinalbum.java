/*
 * JSON record of people in an album: the album, its owner and the list of tagged persons, each
 * bound through @Key.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class UpdatesPhotodataPeopleinalbum
  extends GenericJson
{
  @Key
  private UpdatesPhotodataAlbum album;
  @Key
  private String kind;
  @Key
  private UpdatesCommonPerson ownerperson;
  @Key
  private List<UpdatesCommonPerson> taggeeperson;
}
