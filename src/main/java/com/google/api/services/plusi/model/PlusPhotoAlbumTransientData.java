package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * Model definition for PlusPhotoAlbumTransientData.
 */
public final class PlusPhotoAlbumTransientData extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  public Boolean isAlbumReshare;

  /**
   * The value may be {@code null}.
   */
  public Boolean isFullAlbumShare;

}
