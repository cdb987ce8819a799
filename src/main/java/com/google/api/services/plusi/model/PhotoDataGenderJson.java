package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * The {@link PhotoDataGender} object as a JSON object.
 */
public final class PhotoDataGenderJson extends EsJson {

  /** A static instance of this class. */
  static final PhotoDataGenderJson INSTANCE = new PhotoDataGenderJson();

  private PhotoDataGenderJson() {
    // One plain field, so the constructor takes only its name.
    super(PhotoDataGender.class,
        "type");
  }

  public static PhotoDataGenderJson getInstance() {
    return INSTANCE;
  }

  @Override
  public final Object newInstance() {
    return new PhotoDataGender();
  }

  @Override
  public final Object[] getValues(Object object) {
    // A one-element array, because the constructor names only "type".
    return new Object[] { ((PhotoDataGender) object).type };
  }
}
