/*
 * Album reference with two string ids and a Boolean flag that may be null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class EntityAlbumData extends GenericJson {
  public String albumId;
  public String ownerId;
  public Boolean updatesAlbum;
}
