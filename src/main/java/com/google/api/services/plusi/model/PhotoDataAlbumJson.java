/*
 * Converts PhotoDataAlbum to and from JSON. All six fields are given as plain names with no nested
 * converter, the eventId string list included, and getValues returns them in the order they are
 * named in the constructor.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * The {@link PhotoDataAlbum} object as a JSON object.
 */
public final class PhotoDataAlbumJson extends EsJson {

  /** A static instance of this class. */
  static final PhotoDataAlbumJson INSTANCE = new PhotoDataAlbumJson();

  private PhotoDataAlbumJson() {
    super(PhotoDataAlbum.class,
        "eventId",
        "id",
        "photoCount",
        "specialAlbumType",
        "title",
        "url");
  }

  public static PhotoDataAlbumJson getInstance() {
    return INSTANCE;
  }

  @Override
  public final Object newInstance() {
    return new PhotoDataAlbum();
  }

  @Override
  public final Object[] getValues(Object object) {
    // Any other argument type throws ClassCastException.
    PhotoDataAlbum album = (PhotoDataAlbum) object;
    return new Object[] {
        album.eventId, album.id, album.photoCount, album.specialAlbumType, album.title,
        album.url };
  }
}
