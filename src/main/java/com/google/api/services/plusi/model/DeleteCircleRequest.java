package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

/**
 * Request to delete circles; circleId is a list, so several ids can go in one call.
 */
public final class DeleteCircleRequest extends GenericJson {

  /** The Common plusi request field. */
  public ApiaryFields commonFields;

  /**
   * Asks the backend to return traces.
   */
  public Boolean enableTracing;

  /** The Fbs version info. */
  public String fbsVersionInfo;

  /** The Circle id. */
  public List<DataCircleId> circleId;
}
