package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Generic JSON implementation.
 *
 * <p>To use the generic JSON implementation for {@link NlbPhotoInfo}, use
 * {@link NlbPhotoInfoJson}{@code .getInstance()} for the instance of this class.
 * </p>
 *
 */
public final class NlbPhotoInfoJson extends EsJson {

  /** Singleton instance of this JSON implementation. */
  static final NlbPhotoInfoJson INSTANCE = new NlbPhotoInfoJson();

  /**
   * Order must match the constructor: album, deletedPhotoCount, photo.
   */
  @Override
  public Object[] getValues(Object o) {
    NlbPhotoInfo element = (NlbPhotoInfo) o;
    return new Object[] {
        element.album
        , element.deletedPhotoCount
        , element.photo
        };
  }

  @Override
  public Object newInstance() {
    return new NlbPhotoInfo();
  }

  /**
   *  Returns the singleton instance of this JSON implementation.
   *  @see #INSTANCE
   */
  public static NlbPhotoInfoJson getInstance() {
    return INSTANCE;
  }

  /**
   * Class tokens give the element serializers for the two lists; deletedPhotoCount is a plain
   * number.
   */
  private NlbPhotoInfoJson() {
    super(NlbPhotoInfo.class
        , NlbPhotoAlbumJson.class
        , "album"
        , "deletedPhotoCount"
        , NlbPhotoJson.class
        , "photo"
    );
  }
}
