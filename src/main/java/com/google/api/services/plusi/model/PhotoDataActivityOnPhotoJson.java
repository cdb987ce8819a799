/*
 * Maps PhotoDataActivityOnPhoto to and from JSON through one shared instance. The constructor
 * names three fields, each paired with the converter for its nested type; newInstance supplies
 * empty objects, and getValues reads the fields back in the same order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * The {@link PhotoDataActivityOnPhoto} object as a JSON object.
 */
public final class PhotoDataActivityOnPhotoJson extends EsJson {

  /** A static instance of this class. */
  static final PhotoDataActivityOnPhotoJson INSTANCE = new PhotoDataActivityOnPhotoJson();

  /**
   * Private, so INSTANCE is the only object of this class.
   */
  private PhotoDataActivityOnPhotoJson() {
    super(PhotoDataActivityOnPhoto.class,
        PhotoDataAlbumJson.class, "album",
        CommonPersonJson.class, "commenter",
        CommonPersonJson.class, "ownerperson");
  }

  public static PhotoDataActivityOnPhotoJson getInstance() {
    return INSTANCE;
  }

  @Override
  public final Object newInstance() {
    return new PhotoDataActivityOnPhoto();
  }

  @Override
  public final Object[] getValues(Object object) {
    PhotoDataActivityOnPhoto photo = (PhotoDataActivityOnPhoto) object;
    return new Object[] { photo.album, photo.commenter, photo.ownerperson };
  }
}
