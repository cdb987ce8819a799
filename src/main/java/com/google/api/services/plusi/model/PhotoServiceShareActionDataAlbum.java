package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * Photos: data identifying an album to be shared.
 */
public final class PhotoServiceShareActionDataAlbum extends GenericJson {

  /**
   * Both ids are held as strings.
   */
  public String albumId;

  public String obfuscatedOwnerId;
}
