package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * Request to delete an event, given by an id and an optional selector.
 */
public final class DeleteEventRequest extends GenericJson {

  /** The Common plusi request field. */
  public ApiaryFields commonFields;

  /** The Enable backend tracing. */
  public Boolean enableTracing;

  /** The Event identifier. */
  public String eventId;

  /** The Event selector attribute. */
  public EventSelector eventSelector;

  /** The Fbs version info. */
  public String fbsVersionInfo;
}
