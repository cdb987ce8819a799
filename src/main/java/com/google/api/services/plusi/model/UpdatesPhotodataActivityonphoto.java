/*
 * JSON record of activity on a photo: its album, its owner and a list of commenters, all read and
 * written by GenericJson.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class UpdatesPhotodataActivityonphoto
  extends GenericJson
{
  @Key
  private UpdatesPhotodataAlbum album;
  /**
   * Stays null when the parsed JSON has no commenter key.
   */
  @Key
  private List<UpdatesCommonPerson> commenter;
  @Key
  private String kind;
  @Key
  private UpdatesCommonPerson ownerperson;
}
