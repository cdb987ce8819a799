package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

/**
 * Request to put people into circles and take them out of others.
 */
public final class ModifyMembershipsRequest extends GenericJson {

  /** The people to put in, and how they were added. */
  public DataCircleMembershipModificationParams circleMembershipModificationParams;

  /** The circles that the people go into. */
  public List<DataCircleId> circleToAdd;

  /** The circles that the people leave. */
  public List<DataCircleId> circleToRemove;

  /** The Common plusi request field. */
  public ApiaryFields commonFields;

  /** Asks the backend to return traces. */
  public Boolean enableTracing;

  /** The Fbs version info. */
  public String fbsVersionInfo;
}
