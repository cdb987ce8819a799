package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * Response to an event creation, with the event as the server keeps it.
 */
public final class CreateEventResponse extends GenericJson {

  /** Backend service traces. */
  public TraceRecords backendTrace;

  /** The new event. */
  public PlusEvent event;

  /** The Fbs version info. */
  public String fbsVersionInfo;
}
