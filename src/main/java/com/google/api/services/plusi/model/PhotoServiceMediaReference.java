package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * Photos: a reference to media, given either as image data or as a source photo.
 */
public final class PhotoServiceMediaReference extends GenericJson {

  public String clientAssignedUniqueId;

  /**
   * Held as a String, not as a byte array.
   */
  public String imageData;

  public String imageStatus;

  public String mediaType;

  /**
   * Nested object of type PhotoServiceMediaReferencePhoto.
   */
  public PhotoServiceMediaReferencePhoto sourcePhoto;
}
