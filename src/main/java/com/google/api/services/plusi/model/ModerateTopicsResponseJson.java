package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Generic JSON implementation.
 *
 * <p>To use the generic JSON implementation for {@link ModerateTopicsResponse}, use
 * {@link ModerateTopicsResponseJson}{@code .getInstance()} for the instance of this class.
 * </p>
 *
 */
public final class ModerateTopicsResponseJson extends EsJson {

  /** Singleton instance of this JSON implementation. */
  static final ModerateTopicsResponseJson INSTANCE = new ModerateTopicsResponseJson();

  /**
   * Two values, matching the two keys in the constructor.
   */
  @Override
  public Object[] getValues(Object o) {
    ModerateTopicsResponse element = (ModerateTopicsResponse) o;
    return new Object[] {
        element.backendTrace
        , element.fbsVersionInfo
        };
  }

  @Override
  public Object newInstance() {
    return new ModerateTopicsResponse();
  }

  /**
   *  Returns the singleton instance of this JSON implementation.
   *  @see #INSTANCE
   */
  public static ModerateTopicsResponseJson getInstance() {
    return INSTANCE;
  }

  /**
   * Only backendTrace has a nested serializer.
   */
  private ModerateTopicsResponseJson() {
    super(ModerateTopicsResponse.class
        , TraceRecordsJson.class
        , "backendTrace"
        , "fbsVersionInfo"
    );
  }
}
