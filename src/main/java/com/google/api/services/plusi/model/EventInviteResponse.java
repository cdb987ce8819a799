package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * Response to an invitation to an event.
 */
public final class EventInviteResponse extends GenericJson {

  /** Backend service traces. */
  public TraceRecords backendTrace;

  /** The Fbs version info. */
  public String fbsVersionInfo;

  /** Whether the invitation went out. */
  public Boolean success;
}
