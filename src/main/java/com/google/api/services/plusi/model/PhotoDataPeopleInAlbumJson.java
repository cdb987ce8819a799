/*
 * Converts PhotoDataPeopleInAlbum to and from JSON. The album uses the album converter and both
 * person fields use CommonPersonJson, while getValues returns album, owner and taggees in
 * constructor order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * The {@link PhotoDataPeopleInAlbum} object as a JSON object.
 */
public final class PhotoDataPeopleInAlbumJson extends EsJson {

  /** A static instance of this class. */
  static final PhotoDataPeopleInAlbumJson INSTANCE = new PhotoDataPeopleInAlbumJson();

  private PhotoDataPeopleInAlbumJson() {
    // taggeeperson is a List, yet it is declared the same way as the single ownerperson, with only
    // the element converter.
    super(PhotoDataPeopleInAlbum.class,
        PhotoDataAlbumJson.class, "album",
        CommonPersonJson.class, "ownerperson",
        CommonPersonJson.class, "taggeeperson");
  }

  public static PhotoDataPeopleInAlbumJson getInstance() {
    return INSTANCE;
  }

  @Override
  public final Object newInstance() {
    return new PhotoDataPeopleInAlbum();
  }

  @Override
  public final Object[] getValues(Object object) {
    PhotoDataPeopleInAlbum album = (PhotoDataPeopleInAlbum) object;
    return new Object[] { album.album, album.ownerperson, album.taggeeperson };
  }
}
