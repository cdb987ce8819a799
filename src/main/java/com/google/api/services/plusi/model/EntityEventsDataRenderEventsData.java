/*
 * Event render data with a displayType string, EventActionUserList entries, a Boolean creator flag
 * and an Integer update count.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class EntityEventsDataRenderEventsData extends GenericJson {
  public String displayType;
  public List<EventActionUserList> eventActionUserList;
  public Boolean isEventCreator;
  public Integer numNewUpdates;
}
