package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * Photos: data for a profile photo change.
 */
public final class PhotoDataChangedProfilePhoto extends GenericJson {

  /**
   * Nested object, mapped through PhotoDataGenderJson.
   */
  public PhotoDataGender gender;

  public CommonPerson person;

  public String profilePhotoUrl;
}
