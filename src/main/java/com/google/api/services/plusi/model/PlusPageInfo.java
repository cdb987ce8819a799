package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * Model definition for PlusPageInfo.
 */
public final class PlusPageInfo extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  public Metadata metadata;

  /**
   * The value may be {@code null}.
   */
  public Boolean plusPageBlocked;

  /**
   * The value may be {@code null}.
   */
  public String type;

}
