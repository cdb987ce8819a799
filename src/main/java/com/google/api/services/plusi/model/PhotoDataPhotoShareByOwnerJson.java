/*
 * Converts PhotoDataPhotoShareByOwner to and from JSON through one shared instance whose only
 * field is the hasAlbum flag.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * The {@link PhotoDataPhotoShareByOwner} object as a JSON object.
 */
public final class PhotoDataPhotoShareByOwnerJson extends EsJson {

  /** A static instance of this class. */
  static final PhotoDataPhotoShareByOwnerJson INSTANCE = new PhotoDataPhotoShareByOwnerJson();

  private PhotoDataPhotoShareByOwnerJson() {
    super(PhotoDataPhotoShareByOwner.class,
        "hasAlbum");
  }

  public static PhotoDataPhotoShareByOwnerJson getInstance() {
    return INSTANCE;
  }

  @Override
  public final Object newInstance() {
    return new PhotoDataPhotoShareByOwner();
  }

  @Override
  public final Object[] getValues(Object object) {
    // hasAlbum is a Boolean object, so this slot is null if the field was never set.
    return new Object[] { ((PhotoDataPhotoShareByOwner) object).hasAlbum };
  }
}
