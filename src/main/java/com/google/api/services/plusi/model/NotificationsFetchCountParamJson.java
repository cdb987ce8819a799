package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Generic JSON implementation.
 *
 * <p>To use the generic JSON implementation for {@link NotificationsFetchCountParam}, use
 * {@link NotificationsFetchCountParamJson}{@code .getInstance()} for the instance of this class.
 * </p>
 *
 */
public final class NotificationsFetchCountParamJson extends EsJson {

  /** Singleton instance of this JSON implementation. */
  static final NotificationsFetchCountParamJson INSTANCE = new NotificationsFetchCountParamJson();

  /**
   * Five values, in the same order as the constructor's keys.
   */
  @Override
  public Object[] getValues(Object o) {
    NotificationsFetchCountParam element = (NotificationsFetchCountParam) o;
    return new Object[] {
        element.limitMaxCount
        , element.limitToAppId
        , element.limitToPriority
        , element.limitToReadState
        , element.view
        };
  }

  @Override
  public Object newInstance() {
    return new NotificationsFetchCountParam();
  }

  /**
   *  Returns the singleton instance of this JSON implementation.
   *  @see #INSTANCE
   */
  public static NotificationsFetchCountParamJson getInstance() {
    return INSTANCE;
  }

  /**
   * All keys are plain values; limitMaxCount is a Long and no JSON_STRING marker is set for it.
   */
  private NotificationsFetchCountParamJson() {
    super(NotificationsFetchCountParam.class
        , "limitMaxCount"
        , "limitToAppId"
        , "limitToPriority"
        , "limitToReadState"
        , "view"
    );
  }
}
