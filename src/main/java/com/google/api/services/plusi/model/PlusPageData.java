package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * Model definition for PlusPageData.
 */
public final class PlusPageData extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  public Boolean isShellPage;

  /**
   * The value may be {@code null}.
   */
  public String name;

  /**
   * The value may be {@code null}.
   */
  public String obfuscatedGaiaId;

  /**
   * The value may be {@code null}.
   */
  public String photoUrl;

  /**
   * The value may be {@code null}.
   */
  public String profileUrl;

  /**
   * The value may be {@code null}.
   */
  public String tagline;

}
