package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Json utility class for {@link PlusEventAlbum}.
 */
public final class PlusEventAlbumJson extends EsJson {
  static final PlusEventAlbumJson INSTANCE = new PlusEventAlbumJson();

  /**
   * Gets the field values of the given object.
   * @see EsJson#getValues(Object)
   */
  @Override
  public final Object[] getValues(Object jsonObject) {
    PlusEventAlbum castJsonObject = (PlusEventAlbum) jsonObject;
    // Values follow the constructor's name order, albumId first and unnamedShapeCount second.
    return new Object[] {
        castJsonObject.albumId,
        castJsonObject.unnamedShapeCount
    };
  }

  /**
   * Instantiates a new <code>PlusEventAlbum</code>.
   *
   * @see com.google.android.apps.plus.json.EsJson#newInstance()
   */
  @Override
  public final Object newInstance() {
    return new PlusEventAlbum();
  }

  public static PlusEventAlbumJson getInstance() {
    return INSTANCE;
  }

  private PlusEventAlbumJson() {
    // Two plain field names with no class token; unnamedShapeCount is an Integer and may be null.
    super(PlusEventAlbum.class, "albumId", "unnamedShapeCount");
  }
}
