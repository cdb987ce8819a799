package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * Model definition for PlusEventAudience.
 */
public final class PlusEventAudience extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  public Boolean isDomainRestricted;

  /**
   * The value may be {@code null}.
   */
  public Boolean isExtendedCircles;

  /**
   * The value may be {@code null}.
   */
  public Boolean isPublic;

}
