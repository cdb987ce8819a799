/*
 * Single EsJson helper for EntityLegacyClientData, built once in INSTANCE and returned by
 * getInstance.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Json helper for 'EntityLegacyClientData'.
 *
 */
public final class EntityLegacyClientDataJson extends EsJson {

  static final EntityLegacyClientDataJson INSTANCE = new EntityLegacyClientDataJson();

  private EntityLegacyClientDataJson() {
    // The key/value pair helper precedes legacyClientField because that list holds nested pair
    // objects.
    super(EntityLegacyClientData.class, EntityLegacyClientDataLegacyKeyValueJson.class,
      "legacyClientField");
  }

  @Override
  public final Object newInstance() {
    return new EntityLegacyClientData();
  }

  @Override
  public final Object[] getValues(Object o) {
    EntityLegacyClientData m = (EntityLegacyClientData) o;
    // A one-element array; its sole slot matches the single registered name.
    return new Object[] { m.legacyClientField };
  }

  public static EntityLegacyClientDataJson getInstance() {
    return INSTANCE;
  }
}
