package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * Model definition for PlusOneRequest.
 */
public final class PlusOneRequest extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  public ApiaryFields commonFields;

  /**
   * The value may be {@code null}.
   */
  public Boolean enableTracing;

  /**
   * The value may be {@code null}.
   */
  public String fbsVersionInfo;

  /**
   * The value may be {@code null}.
   */
  public Boolean isPlusone;

  /**
   * The value may be {@code null}.
   */
  public String itemId;

  /**
   * The value may be {@code null}.
   */
  public String type;

}
