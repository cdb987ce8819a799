package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Generic JSON implementation.
 *
 * <p>To use the generic JSON implementation for {@link NotificationsFetchParam}, use
 * {@link NotificationsFetchParamJson}{@code .getInstance()} for the instance of this class.
 * </p>
 *
 */
public final class NotificationsFetchParamJson extends EsJson {

  /** Singleton instance of this JSON implementation. */
  static final NotificationsFetchParamJson INSTANCE = new NotificationsFetchParamJson();

  /**
   * Nine values; the two timestamps sit at indexes 6 and 7.
   */
  @Override
  public Object[] getValues(Object o) {
    NotificationsFetchParam element = (NotificationsFetchParam) o;
    return new Object[] {
        element.continuationToken
        , element.fetchPushEnabled
        , element.limitToAppId
        , element.limitToPriority
        , element.limitToReadState
        , element.maxResults
        , element.newestTimestampUsec
        , element.oldestTimestampUsec
        , element.view
        };
  }

  @Override
  public Object newInstance() {
    return new NotificationsFetchParam();
  }

  /**
   *  Returns the singleton instance of this JSON implementation.
   *  @see #INSTANCE
   */
  public static NotificationsFetchParamJson getInstance() {
    return INSTANCE;
  }

  /**
   * JSON_STRING marks only the two timestamp keys as quoted strings; maxResults stays a plain
   * number.
   */
  private NotificationsFetchParamJson() {
    super(NotificationsFetchParam.class
        , "continuationToken"
        , "fetchPushEnabled"
        , "limitToAppId"
        , "limitToPriority"
        , "limitToReadState"
        , "maxResults"
        , JSON_STRING
        , "newestTimestampUsec"
        , JSON_STRING
        , "oldestTimestampUsec"
        , "view"
    );
  }
}
