package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Json utility class for {@link PlusPhotoAlbumTransientData}.
 */
public final class PlusPhotoAlbumTransientDataJson extends EsJson {
  /**
   * One shared converter, created when the class loads; the constructor is private, so use
   * getInstance.
   */
  static final PlusPhotoAlbumTransientDataJson INSTANCE = new PlusPhotoAlbumTransientDataJson();

  /**
   * Gets the field values of the given object.
   * @see EsJson#getValues(Object)
   */
  @Override
  public final Object[] getValues(Object jsonObject) {
    PlusPhotoAlbumTransientData castJsonObject = (PlusPhotoAlbumTransientData) jsonObject;
    // Either flag may be null when the field was absent.
    return new Object[] {
        castJsonObject.isAlbumReshare,
        castJsonObject.isFullAlbumShare
    };
  }

  /**
   * Instantiates a new <code>PlusPhotoAlbumTransientData</code>.
   *
   * @see com.google.android.apps.plus.json.EsJson#newInstance()
   */
  @Override
  public final Object newInstance() {
    return new PlusPhotoAlbumTransientData();
  }

  public static PlusPhotoAlbumTransientDataJson getInstance() {
    return INSTANCE;
  }

  private PlusPhotoAlbumTransientDataJson() {
    // Two Boolean field names; their order has to match the values returned by getValues.
    super(PlusPhotoAlbumTransientData.class, "isAlbumReshare", "isFullAlbumShare");
  }
}
