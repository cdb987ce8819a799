package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Generic JSON implementation.
 *
 * <p>To use the generic JSON implementation for {@link NlbPhotoAlbum}, use
 * {@link NlbPhotoAlbumJson}{@code .getInstance()} for the instance of this class.
 * </p>
 *
 */
public final class NlbPhotoAlbumJson extends EsJson {

  /** Singleton instance of this JSON implementation. */
  static final NlbPhotoAlbumJson INSTANCE = new NlbPhotoAlbumJson();

  /**
   * Throws ClassCastException if given another type.
   */
  @Override
  public Object[] getValues(Object o) {
    NlbPhotoAlbum element = (NlbPhotoAlbum) o;
    return new Object[] {
        element.albumType
        , element.nlbAlbumId
        };
  }

  @Override
  public Object newInstance() {
    return new NlbPhotoAlbum();
  }

  /**
   *  Returns the singleton instance of this JSON implementation.
   *  @see #INSTANCE
   */
  public static NlbPhotoAlbumJson getInstance() {
    return INSTANCE;
  }

  /**
   * Both keys are plain values; albumType is a boxed Integer, so null means absent.
   */
  private NlbPhotoAlbumJson() {
    super(NlbPhotoAlbum.class
        , "albumType"
        , "nlbAlbumId"
    );
  }
}
