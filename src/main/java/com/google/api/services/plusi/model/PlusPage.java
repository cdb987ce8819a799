package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * Model definition for PlusPage.
 */
public final class PlusPage extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  public String description;

  /**
   * The value may be {@code null}.
   */
  public String imageUrl;

  /**
   * The value may be {@code null}.
   */
  public String name;

  /**
   * The value may be {@code null}.
   */
  public String profileId;

  /**
   * The value may be {@code null}.
   */
  public Thumbnail proxiedImage;

  /**
   * The value may be {@code null}.
   */
  public String url;

}
