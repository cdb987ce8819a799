package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * Model definition for PlusOneResponse.
 */
public final class PlusOneResponse extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  public TraceRecords backendTrace;

  /**
   * The value may be {@code null}.
   */
  public String fbsVersionInfo;

  /**
   * The value may be {@code null}.
   */
  public DataPlusOne plusOne;

  /**
   * The value may be {@code null}.
   */
  public Boolean success;

}
