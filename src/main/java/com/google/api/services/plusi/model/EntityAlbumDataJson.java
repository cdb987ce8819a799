/*
 * Describes EntityAlbumData to the EsJson base through a single shared helper instance.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Json helper for 'EntityAlbumData'.
 *
 */
public final class EntityAlbumDataJson extends EsJson {

  static final EntityAlbumDataJson INSTANCE = new EntityAlbumDataJson();

  private EntityAlbumDataJson() {
    // No helper classes are listed, since all three fields are strings or a Boolean.
    super(EntityAlbumData.class, "albumId", "ownerId", "updatesAlbum");
  }

  @Override
  public final Object newInstance() {
    return new EntityAlbumData();
  }

  @Override
  public final Object[] getValues(Object o) {
    EntityAlbumData m = (EntityAlbumData) o;
    // A null argument makes these field reads throw NullPointerException.
    return new Object[] { m.albumId, m.ownerId, m.updatesAlbum };
  }

  public static EntityAlbumDataJson getInstance() {
    return INSTANCE;
  }
}
