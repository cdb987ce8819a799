package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Generic JSON implementation.
 *
 * <p>To use the generic JSON implementation for {@link ModerateTopicsRequest}, use
 * {@link ModerateTopicsRequestJson}{@code .getInstance()} for the instance of this class.
 * </p>
 *
 */
public final class ModerateTopicsRequestJson extends EsJson {

  /** Singleton instance of this JSON implementation. */
  static final ModerateTopicsRequestJson INSTANCE = new ModerateTopicsRequestJson();

  @Override
  public Object[] getValues(Object o) {
    // Throws ClassCastException if given another type.
    ModerateTopicsRequest element = (ModerateTopicsRequest) o;
    // Order must match the constructor's keys.
    return new Object[] {
        element.commonFields
        , element.enableTracing
        , element.fbsVersionInfo
        , element.topicToHide
        , element.updateId
        };
  }

  @Override
  public Object newInstance() {
    return new ModerateTopicsRequest();
  }

  /**
   *  Returns the singleton instance of this JSON implementation.
   *  @see #INSTANCE
   */
  public static ModerateTopicsRequestJson getInstance() {
    return INSTANCE;
  }

  /**
   * TopicJson covers the list elements of topicToHide; updateId stays a plain string.
   */
  private ModerateTopicsRequestJson() {
    super(ModerateTopicsRequest.class
        , ApiaryFieldsJson.class
        , "commonFields"
        , "enableTracing"
        , "fbsVersionInfo"
        , TopicJson.class
        , "topicToHide"
        , "updateId"
    );
  }
}
