package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Generic JSON implementation.
 *
 * <p>To use the generic JSON implementation for {@link MutateVisibleCirclesRequest}, use
 * {@link MutateVisibleCirclesRequestJson}{@code .getInstance()} for the instance of this class.
 * </p>
 *
 */
public final class MutateVisibleCirclesRequestJson extends EsJson {

  /** Singleton instance of this JSON implementation. */
  static final MutateVisibleCirclesRequestJson INSTANCE = new MutateVisibleCirclesRequestJson();

  /**
   * Throws ClassCastException if given another type.
   */
  @Override
  public Object[] getValues(Object o) {
    MutateVisibleCirclesRequest element = (MutateVisibleCirclesRequest) o;
    // Order matches the constructor's keys; ownerId comes before visibleCirclesInfo.
    return new Object[] {
        element.commonFields
        , element.enableTracing
        , element.fbsVersionInfo
        , element.ownerId
        , element.visibleCirclesInfo
        };
  }

  @Override
  public Object newInstance() {
    return new MutateVisibleCirclesRequest();
  }

  /**
   *  Returns the singleton instance of this JSON implementation.
   *  @see #INSTANCE
   */
  public static MutateVisibleCirclesRequestJson getInstance() {
    return INSTANCE;
  }

  /**
   * Each class token applies only to the following key: ApiaryFieldsJson to commonFields,
   * VisibleCirclesInfoJson to visibleCirclesInfo.
   */
  private MutateVisibleCirclesRequestJson() {
    super(MutateVisibleCirclesRequest.class
        , ApiaryFieldsJson.class
        , "commonFields"
        , "enableTracing"
        , "fbsVersionInfo"
        , "ownerId"
        , VisibleCirclesInfoJson.class
        , "visibleCirclesInfo"
    );
  }
}
