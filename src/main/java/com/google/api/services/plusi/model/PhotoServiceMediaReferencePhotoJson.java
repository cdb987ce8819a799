/*
 * Converts PhotoServiceMediaReferencePhoto to and from JSON through the shared INSTANCE. Both
 * fields are plain strings named in the constructor, and getValues returns them in that same
 * order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * The {@link PhotoServiceMediaReferencePhoto} object as a JSON object.
 */
public final class PhotoServiceMediaReferencePhotoJson extends EsJson {

  /** A static instance of this class. */
  static final PhotoServiceMediaReferencePhotoJson INSTANCE = new PhotoServiceMediaReferencePhotoJson();

  private PhotoServiceMediaReferencePhotoJson() {
    super(PhotoServiceMediaReferencePhoto.class,
        "obfuscatedOwnerId",
        "photoId");
  }

  public static PhotoServiceMediaReferencePhotoJson getInstance() {
    return INSTANCE;
  }

  @Override
  public final Object newInstance() {
    return new PhotoServiceMediaReferencePhoto();
  }

  @Override
  public final Object[] getValues(Object object) {
    // Any other argument type throws ClassCastException, and null throws NullPointerException on
    // the first field read.
    PhotoServiceMediaReferencePhoto photo = (PhotoServiceMediaReferencePhoto) object;
    return new Object[] { photo.obfuscatedOwnerId, photo.photoId };
  }
}
