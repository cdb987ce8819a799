package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * Request to answer an event's invitation.
 */
public final class EventRespondRequest extends GenericJson {

  /** The Common plusi request field. */
  public ApiaryFields commonFields;

  /** Asks the backend to return traces. */
  public Boolean enableTracing;

  /** The event, with the key that grants access to it. */
  public EventSelector eventSelector;

  /** The Fbs version info. */
  public String fbsVersionInfo;

  /** The answer: ATTENDING, NOT_ATTENDING, ... */
  public String response;
}
