/*
 * Converts PhotoServiceShareActionDataAlbum to and from JSON through a single static instance
 * created when the class loads. The album id and owner id are plain strings with no nested
 * converters.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * The {@link PhotoServiceShareActionDataAlbum} object as a JSON object.
 */
public final class PhotoServiceShareActionDataAlbumJson extends EsJson {

  /** A static instance of this class. */
  static final PhotoServiceShareActionDataAlbumJson INSTANCE = new PhotoServiceShareActionDataAlbumJson();

  private PhotoServiceShareActionDataAlbumJson() {
    super(PhotoServiceShareActionDataAlbum.class,
        "albumId",
        "obfuscatedOwnerId");
  }

  /**
   * Every call returns the same object, so callers share one converter rather than building their
   * own.
   */
  public static PhotoServiceShareActionDataAlbumJson getInstance() {
    return INSTANCE;
  }

  @Override
  public final Object newInstance() {
    return new PhotoServiceShareActionDataAlbum();
  }

  @Override
  public final Object[] getValues(Object object) {
    PhotoServiceShareActionDataAlbum album = (PhotoServiceShareActionDataAlbum) object;
    return new Object[] { album.albumId, album.obfuscatedOwnerId };
  }
}
