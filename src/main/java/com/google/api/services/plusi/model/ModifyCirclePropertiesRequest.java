package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * Request to rename a circle and set whether it is a circle of people only followed.
 */
public final class ModifyCirclePropertiesRequest extends GenericJson {

  /** The circle. */
  public DataCircleId circleId;

  /** The Common plusi request field. */
  public ApiaryFields commonFields;

  /** Asks the backend to return traces. */
  public Boolean enableTracing;

  /** The Fbs version info. */
  public String fbsVersionInfo;

  /** Whether the circle's people are only followed. */
  public String justFollowingStatus;

  /** The circle's new name. */
  public String name;
}
