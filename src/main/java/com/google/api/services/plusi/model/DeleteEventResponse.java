package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * Response to an event deletion, echoing the event id.
 */
public final class DeleteEventResponse extends GenericJson {

  /** Backend service traces. */
  public TraceRecords backendTrace;

  /** The Event id. */
  public String eventId;

  /** The Fbs version info. */
  public String fbsVersionInfo;
}
