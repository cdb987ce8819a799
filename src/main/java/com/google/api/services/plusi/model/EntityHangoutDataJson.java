/*
 * One shared EsJson helper for EntityHangoutData, exposing an empty-instance factory and the two
 * list fields in order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Json helper for 'EntityHangoutData'.
 *
 */
public final class EntityHangoutDataJson extends EsJson {

  static final EntityHangoutDataJson INSTANCE = new EntityHangoutDataJson();

  private EntityHangoutDataJson() {
    // Each list has its own element helper, A2aDataJson.class and UpdateJson.class, placed before
    // the matching name.
    super(EntityHangoutData.class, A2aDataJson.class, "a2aData", UpdateJson.class, "update");
  }

  @Override
  public final Object newInstance() {
    return new EntityHangoutData();
  }

  @Override
  public final Object[] getValues(Object o) {
    EntityHangoutData m = (EntityHangoutData) o;
    return new Object[] { m.a2aData, m.update };
  }

  public static EntityHangoutDataJson getInstance() {
    return INSTANCE;
  }
}
