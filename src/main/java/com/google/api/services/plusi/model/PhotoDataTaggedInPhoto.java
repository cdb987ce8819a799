/*
 * Holds a tagged photo's album, video flag, and owner, taggee and tagger people as public nullable
 * fields.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * Photos: data for a tagged-in photo.
 */
public final class PhotoDataTaggedInPhoto extends GenericJson {

  public PhotoDataAlbum album;

  public Boolean isVideo;

  public CommonPerson ownerperson;

  public CommonPerson taggeeperson;

  public CommonPerson taggerperson;
}
