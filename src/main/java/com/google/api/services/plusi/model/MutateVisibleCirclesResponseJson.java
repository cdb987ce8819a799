package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Generic JSON implementation.
 *
 * <p>To use the generic JSON implementation for {@link MutateVisibleCirclesResponse}, use
 * {@link MutateVisibleCirclesResponseJson}{@code .getInstance()} for the instance of this class.
 * </p>
 *
 */
public final class MutateVisibleCirclesResponseJson extends EsJson {

  /** Singleton instance of this JSON implementation. */
  static final MutateVisibleCirclesResponseJson INSTANCE = new MutateVisibleCirclesResponseJson();

  /**
   * Throws ClassCastException if given another type.
   */
  @Override
  public Object[] getValues(Object o) {
    MutateVisibleCirclesResponse element = (MutateVisibleCirclesResponse) o;
    // Five values, in the same order as the constructor's keys.
    return new Object[] {
        element.backendTrace
        , element.circles
        , element.fbsVersionInfo
        , element.status
        , element.updatedVisibleCirclesInfo
        };
  }

  @Override
  public Object newInstance() {
    return new MutateVisibleCirclesResponse();
  }

  /**
   *  Returns the singleton instance of this JSON implementation.
   *  @see #INSTANCE
   */
  public static MutateVisibleCirclesResponseJson getInstance() {
    return INSTANCE;
  }

  /**
   * circles and updatedVisibleCirclesInfo each have their own nested serializer; status is a plain
   * string.
   */
  private MutateVisibleCirclesResponseJson() {
    super(MutateVisibleCirclesResponse.class
        , TraceRecordsJson.class
        , "backendTrace"
        , ProfileCirclesJson.class
        , "circles"
        , "fbsVersionInfo"
        , "status"
        , VisibleCirclesInfoJson.class
        , "updatedVisibleCirclesInfo"
    );
  }
}
