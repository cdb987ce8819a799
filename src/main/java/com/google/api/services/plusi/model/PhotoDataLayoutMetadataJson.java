/*
 * Converts PhotoDataLayoutMetadata to and from JSON through the shared INSTANCE, describing its
 * one format field by name only.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * The {@link PhotoDataLayoutMetadata} object as a JSON object.
 */
public final class PhotoDataLayoutMetadataJson extends EsJson {

  /** A static instance of this class. */
  static final PhotoDataLayoutMetadataJson INSTANCE = new PhotoDataLayoutMetadataJson();

  private PhotoDataLayoutMetadataJson() {
    super(PhotoDataLayoutMetadata.class,
        "format");
  }

  public static PhotoDataLayoutMetadataJson getInstance() {
    return INSTANCE;
  }

  @Override
  public final Object newInstance() {
    return new PhotoDataLayoutMetadata();
  }

  @Override
  public final Object[] getValues(Object object) {
    // Returns a one-element array; a null argument throws NullPointerException when the field is
    // read.
    return new Object[] { ((PhotoDataLayoutMetadata) object).format };
  }
}
