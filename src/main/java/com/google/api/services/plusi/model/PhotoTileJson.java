package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * The {@link PhotoTile} object as a JSON object.
 */
public final class PhotoTileJson extends EsJson {

  /** A static instance of this class. */
  static final PhotoTileJson INSTANCE = new PhotoTileJson();

  private PhotoTileJson() {
    // A Json class followed by a field name marks that field as a nested object.
    super(PhotoTile.class,
        DataPhotoJson.class, "photo");
  }

  public static PhotoTileJson getInstance() {
    return INSTANCE;
  }

  @Override
  public final Object newInstance() {
    return new PhotoTile();
  }

  @Override
  public final Object[] getValues(Object object) {
    // A one-element array matching the single field "photo".
    return new Object[] { ((PhotoTile) object).photo };
  }
}
