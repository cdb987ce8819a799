package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * Model definition for PlusOneSummary.
 */
public final class PlusOneSummary extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  public String id;

}
