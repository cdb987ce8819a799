/*
 * EsJson helper for one key/value pair, shared as a static instance; the private constructor stops
 * other classes creating more.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Json helper for 'EntityLegacyClientDataLegacyKeyValue'.
 *
 */
public final class EntityLegacyClientDataLegacyKeyValueJson extends EsJson {

  static final EntityLegacyClientDataLegacyKeyValueJson INSTANCE = new EntityLegacyClientDataLegacyKeyValueJson();

  private EntityLegacyClientDataLegacyKeyValueJson() {
    // Both fields are strings, so just their names are registered.
    super(EntityLegacyClientDataLegacyKeyValue.class, "key", "value");
  }

  @Override
  public final Object newInstance() {
    return new EntityLegacyClientDataLegacyKeyValue();
  }

  @Override
  public final Object[] getValues(Object o) {
    EntityLegacyClientDataLegacyKeyValue m = (EntityLegacyClientDataLegacyKeyValue) o;
    // Key comes first and value second, matching the names above.
    return new Object[] { m.key, m.value };
  }

  public static EntityLegacyClientDataLegacyKeyValueJson getInstance() {
    return INSTANCE;
  }
}
