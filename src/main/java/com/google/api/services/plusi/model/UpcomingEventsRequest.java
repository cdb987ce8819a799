package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * Request for the viewer's upcoming events.
 */
public final class UpcomingEventsRequest extends GenericJson {

  /** The Common plusi request field. */
  public ApiaryFields commonFields;

  /** Asks the backend to return traces. */
  public Boolean enableTracing;

  /** The Fbs version info. */
  public String fbsVersionInfo;
}
