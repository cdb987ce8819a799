package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Json utility class for {@link PlaceReviewMetadata}.
 */
public final class PlaceReviewMetadataJson extends EsJson {
  static final PlaceReviewMetadataJson INSTANCE = new PlaceReviewMetadataJson();

  /**
   * Gets the field values of the given object.
   * @see EsJson#getValues(Object)
   */
  @Override
  public final Object[] getValues(Object jsonObject) {
    // The cast throws ClassCastException for any object other than a PlaceReviewMetadata.
    PlaceReviewMetadata castJsonObject = (PlaceReviewMetadata) jsonObject;
    return new Object[] {
        castJsonObject.encryptedZipitAnnotationId
    };
  }

  /**
   * Instantiates a new <code>PlaceReviewMetadata</code>.
   *
   * @see com.google.android.apps.plus.json.EsJson#newInstance()
   */
  @Override
  public final Object newInstance() {
    return new PlaceReviewMetadata();
  }

  public static PlaceReviewMetadataJson getInstance() {
    return INSTANCE;
  }

  private PlaceReviewMetadataJson() {
    // The single field name here pairs with the single value from getValues; both lists must
    // change together.
    super(PlaceReviewMetadata.class, "encryptedZipitAnnotationId");
  }
}
