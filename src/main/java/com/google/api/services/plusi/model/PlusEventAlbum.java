package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * Model definition for PlusEventAlbum.
 */
public final class PlusEventAlbum extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  public String albumId;

  /**
   * The value may be {@code null}.
   */
  public Integer unnamedShapeCount;

}
