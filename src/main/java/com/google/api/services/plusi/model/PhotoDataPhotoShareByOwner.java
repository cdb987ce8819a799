package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * Photos: data for a photo shared by its owner.
 */
public final class PhotoDataPhotoShareByOwner extends GenericJson {

  /**
   * Boxed, so null stands for an absent value, not false.
   */
  public Boolean hasAlbum;
}
