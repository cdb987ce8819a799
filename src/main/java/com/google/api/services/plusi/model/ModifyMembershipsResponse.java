package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * Response to a change of circle memberships.
 */
public final class ModifyMembershipsResponse extends GenericJson {

  /** Backend service traces. */
  public TraceRecords backendTrace;

  /** The Fbs version info. */
  public String fbsVersionInfo;
}
