package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * Photos: a tile holding a photo.
 */
public final class PhotoTile extends GenericJson {

  /**
   * Nested object, mapped through DataPhotoJson.
   */
  public DataPhoto photo;
}
