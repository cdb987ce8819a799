package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * Model definition for PlaceReviewMetadata.
 */
public final class PlaceReviewMetadata extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  public String encryptedZipitAnnotationId;

}
