package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * Response to a circle creation, with the new circle's id.
 */
public final class CreateCircleResponse extends GenericJson {

  /** Backend service traces. */
  public TraceRecords backendTrace;

  /** The new circle's id. */
  public DataCircleId circleId;

  /** The Fbs version info. */
  public String fbsVersionInfo;
}
