package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Generic JSON implementation.
 *
 * <p>To use the generic JSON implementation for {@link NlbPhoto}, use
 * {@link NlbPhotoJson}{@code .getInstance()} for the instance of this class.
 * </p>
 *
 */
public final class NlbPhotoJson extends EsJson {

  /** Singleton instance of this JSON implementation. */
  static final NlbPhotoJson INSTANCE = new NlbPhotoJson();

  /**
   * nlbPhotoId is returned as a BigInteger; JSON_STRING in the constructor sets how it is encoded.
   */
  @Override
  public Object[] getValues(Object o) {
    NlbPhoto element = (NlbPhoto) o;
    return new Object[] {
        element.autoEnhanced
        , element.nlbPhotoId
        , element.userEnhanced
        };
  }

  @Override
  public Object newInstance() {
    return new NlbPhoto();
  }

  /**
   *  Returns the singleton instance of this JSON implementation.
   *  @see #INSTANCE
   */
  public static NlbPhotoJson getInstance() {
    return INSTANCE;
  }

  /**
   * JSON_STRING marks nlbPhotoId as carried as a JSON string, which keeps 64-bit ids exact where a
   * plain JSON number could not.
   */
  private NlbPhotoJson() {
    super(NlbPhoto.class
        , "autoEnhanced"
        , JSON_STRING
        , "nlbPhotoId"
        , "userEnhanced"
    );
  }
}
