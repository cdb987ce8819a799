package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Generic JSON implementation.
 *
 * <p>To use the generic JSON implementation for {@link Media}, use
 * {@link MediaJson}{@code .getInstance()} for the instance of this class.
 * </p>
 *
 */
public final class MediaJson extends EsJson {

  /** Singleton instance of this JSON implementation. */
  static final MediaJson INSTANCE = new MediaJson();

  /**
   * Only one field, so the array always has length one.
   */
  @Override
  public Object[] getValues(Object o) {
    Media element = (Media) o;
    return new Object[] {
        element.image
        };
  }

  @Override
  public Object newInstance() {
    return new Media();
  }

  /**
   *  Returns the singleton instance of this JSON implementation.
   *  @see #INSTANCE
   */
  public static MediaJson getInstance() {
    return INSTANCE;
  }

  /**
   * ImageJson applies only to the "image" key that follows it.
   */
  private MediaJson() {
    super(Media.class
        , ImageJson.class
        , "image"
    );
  }
}
