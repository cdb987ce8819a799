package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * Photos: data for the tagger of a photo.
 */
public final class PhotoDataTaggerOfPhoto extends GenericJson {

  /**
   * Same fields as PhotoDataTaggedInPhoto.
   */
  public PhotoDataAlbum album;

  public Boolean isVideo;

  public CommonPerson ownerperson;

  public CommonPerson taggeeperson;

  public CommonPerson taggerperson;
}
