/*
 * Converts PhotoDataChangedProfilePhoto to and from JSON through one shared instance. Gender and
 * person go through their own converters, profilePhotoUrl is a plain string, and getValues returns
 * the three values in constructor order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * The {@link PhotoDataChangedProfilePhoto} object as a JSON object.
 */
public final class PhotoDataChangedProfilePhotoJson extends EsJson {

  /** A static instance of this class. */
  static final PhotoDataChangedProfilePhotoJson INSTANCE = new PhotoDataChangedProfilePhotoJson();

  private PhotoDataChangedProfilePhotoJson() {
    super(PhotoDataChangedProfilePhoto.class,
        PhotoDataGenderJson.class, "gender",
        CommonPersonJson.class, "person",
        "profilePhotoUrl");
  }

  public static PhotoDataChangedProfilePhotoJson getInstance() {
    return INSTANCE;
  }

  @Override
  public final Object newInstance() {
    return new PhotoDataChangedProfilePhoto();
  }

  @Override
  public final Object[] getValues(Object object) {
    // Array positions follow the constructor names, so a new field must be added at the same place
    // in both lists.
    PhotoDataChangedProfilePhoto photo = (PhotoDataChangedProfilePhoto) object;
    return new Object[] { photo.gender, photo.person, photo.profilePhotoUrl };
  }
}
