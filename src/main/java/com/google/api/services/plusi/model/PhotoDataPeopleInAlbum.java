package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

/**
 * Photos: people tagged in an album, with album and owner info.
 */
public final class PhotoDataPeopleInAlbum extends GenericJson {

  public PhotoDataAlbum album;

  public CommonPerson ownerperson;

  /**
   * A list; CommonPersonJson maps each element.
   */
  public List<CommonPerson> taggeeperson;
}
