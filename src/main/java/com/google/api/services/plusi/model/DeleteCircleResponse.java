package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * Response to a circle deletion; it may carry a revert cookie.
 */
public final class DeleteCircleResponse extends GenericJson {

  /** Backend service traces. */
  public TraceRecords backendTrace;

  /** The Fbs version info. */
  public String fbsVersionInfo;

  /** The Revert cookie. */
  public DataRevertCookie revertCookie;
}
