package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Generic JSON implementation.
 *
 * <p>To use the generic JSON implementation for {@link LookupPeopleForProfilesResponse}, use
 * {@link LookupPeopleForProfilesResponseJson}{@code .getInstance()} for the instance of this class.
 * </p>
 *
 */
public final class LookupPeopleForProfilesResponseJson extends EsJson {

  /** Singleton instance of this JSON implementation. */
  static final LookupPeopleForProfilesResponseJson INSTANCE = new LookupPeopleForProfilesResponseJson();

  @Override
  public Object[] getValues(Object o) {
    // Throws ClassCastException if given another type.
    LookupPeopleForProfilesResponse element = (LookupPeopleForProfilesResponse) o;
    // Order must match the constructor's keys: backendTrace, circlesData, fbsVersionInfo.
    return new Object[] {
        element.backendTrace
        , element.circlesData
        , element.fbsVersionInfo
        };
  }

  @Override
  public Object newInstance() {
    return new LookupPeopleForProfilesResponse();
  }

  /**
   *  Returns the singleton instance of this JSON implementation.
   *  @see #INSTANCE
   */
  public static LookupPeopleForProfilesResponseJson getInstance() {
    return INSTANCE;
  }

  /**
   * Each class token sets the serializer for the key after it; fbsVersionInfo has none and is a
   * plain value.
   */
  private LookupPeopleForProfilesResponseJson() {
    super(LookupPeopleForProfilesResponse.class
        , TraceRecordsJson.class
        , "backendTrace"
        , LoadCirclesResponseJson.class
        , "circlesData"
        , "fbsVersionInfo"
    );
  }
}
