package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Generic JSON implementation.
 *
 * <p>To use the generic JSON implementation for {@link LookupPeopleForProfilesRequest}, use
 * {@link LookupPeopleForProfilesRequestJson}{@code .getInstance()} for the instance of this class.
 * </p>
 *
 */
public final class LookupPeopleForProfilesRequestJson extends EsJson {

  /** Singleton instance of this JSON implementation. */
  static final LookupPeopleForProfilesRequestJson INSTANCE = new LookupPeopleForProfilesRequestJson();

  /**
   * Order must match the constructor's key list, commonFields first.
   */
  @Override
  public Object[] getValues(Object o) {
    LookupPeopleForProfilesRequest element = (LookupPeopleForProfilesRequest) o;
    return new Object[] {
        element.commonFields
        , element.enableTracing
        , element.fbsVersionInfo
        , element.maxPeople
        , element.ownerId
        };
  }

  @Override
  public Object newInstance() {
    return new LookupPeopleForProfilesRequest();
  }

  /**
   *  Returns the singleton instance of this JSON implementation.
   *  @see #INSTANCE
   */
  public static LookupPeopleForProfilesRequestJson getInstance() {
    return INSTANCE;
  }

  /**
   * A class token before a key names the serializer for that nested field only; here
   * ApiaryFieldsJson applies to commonFields.
   */
  private LookupPeopleForProfilesRequestJson() {
    super(LookupPeopleForProfilesRequest.class
        , ApiaryFieldsJson.class
        , "commonFields"
        , "enableTracing"
        , "fbsVersionInfo"
        , "maxPeople"
        , "ownerId"
    );
  }
}
