package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Generic JSON implementation.
 *
 * <p>To use the generic JSON implementation for {@link NotificationsRequestHeader}, use
 * {@link NotificationsRequestHeaderJson}{@code .getInstance()} for the instance of this class.
 * </p>
 *
 */
public final class NotificationsRequestHeaderJson extends EsJson {

  /** Singleton instance of this JSON implementation. */
  static final NotificationsRequestHeaderJson INSTANCE = new NotificationsRequestHeaderJson();

  /**
   * Only one field, so the array always has length one.
   */
  @Override
  public Object[] getValues(Object o) {
    NotificationsRequestHeader element = (NotificationsRequestHeader) o;
    return new Object[] {
        element.clientId
        };
  }

  @Override
  public Object newInstance() {
    return new NotificationsRequestHeader();
  }

  /**
   *  Returns the singleton instance of this JSON implementation.
   *  @see #INSTANCE
   */
  public static NotificationsRequestHeaderJson getInstance() {
    return INSTANCE;
  }

  /**
   * A single plain key with no nested serializer.
   */
  private NotificationsRequestHeaderJson() {
    super(NotificationsRequestHeader.class
        , "clientId"
    );
  }
}
