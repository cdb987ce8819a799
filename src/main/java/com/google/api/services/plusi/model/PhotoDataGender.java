package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * Photos: data for the gender of a person.
 */
public final class PhotoDataGender extends GenericJson {

  /**
   * Kept as a plain string, not an enum.
   */
  public String type;
}
