package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * Photos: the source photo of a media reference.
 */
public final class PhotoServiceMediaReferencePhoto extends GenericJson {

  /**
   * Both ids are held as strings.
   */
  public String obfuscatedOwnerId;

  public String photoId;
}
