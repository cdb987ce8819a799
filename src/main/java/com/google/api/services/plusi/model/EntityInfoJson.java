/*
 * Describes EntityInfo to the EsJson base and hands out the one shared helper via getInstance.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Json helper for 'EntityInfo'.
 *
 */
public final class EntityInfoJson extends EsJson {

  static final EntityInfoJson INSTANCE = new EntityInfoJson();

  private EntityInfoJson() {
    // The two nested fields get helpers, LocalEntityInfoJson and ProfilesLinkJson; type, a string,
    // is named alone.
    super(EntityInfo.class, LocalEntityInfoJson.class, "localInfo", ProfilesLinkJson.class,
      "primaryLink", "type");
  }

  @Override
  public final Object newInstance() {
    return new EntityInfo();
  }

  @Override
  public final Object[] getValues(Object o) {
    EntityInfo m = (EntityInfo) o;
    return new Object[] { m.localInfo, m.primaryLink, m.type };
  }

  public static EntityInfoJson getInstance() {
    return INSTANCE;
  }
}
