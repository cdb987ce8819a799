package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Generic JSON implementation.
 *
 * <p>To use the generic JSON implementation for {@link NotificationsSetReadStatesParam}, use
 * {@link NotificationsSetReadStatesParamJson}{@code .getInstance()} for the instance of this class.
 * </p>
 *
 */
public final class NotificationsSetReadStatesParamJson extends EsJson {

  /** Singleton instance of this JSON implementation. */
  static final NotificationsSetReadStatesParamJson INSTANCE = new NotificationsSetReadStatesParamJson();

  /**
   * Order must match the constructor: newReadState, then notificationToSet.
   */
  @Override
  public Object[] getValues(Object o) {
    NotificationsSetReadStatesParam element = (NotificationsSetReadStatesParam) o;
    return new Object[] {
        element.newReadState
        , element.notificationToSet
        };
  }

  @Override
  public Object newInstance() {
    return new NotificationsSetReadStatesParam();
  }

  /**
   *  Returns the singleton instance of this JSON implementation.
   *  @see #INSTANCE
   */
  public static NotificationsSetReadStatesParamJson getInstance() {
    return INSTANCE;
  }

  /**
   * The class token sets the element serializer for notificationToSet only.
   */
  private NotificationsSetReadStatesParamJson() {
    super(NotificationsSetReadStatesParam.class
        , "newReadState"
        , NotificationsSetReadStatesParamNotificationToSetJson.class
        , "notificationToSet"
    );
  }
}
