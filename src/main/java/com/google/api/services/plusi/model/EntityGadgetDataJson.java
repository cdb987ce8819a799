/*
 * Lets the EsJson base create and read EntityGadgetData through a single shared helper.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Json helper for 'EntityGadgetData'.
 *
 */
public final class EntityGadgetDataJson extends EsJson {

  static final EntityGadgetDataJson INSTANCE = new EntityGadgetDataJson();

  private EntityGadgetDataJson() {
    // The only field is a list of nested messages, so EntityGadgetDataGadgetMessageJson.class
    // comes before its name as the element helper.
    super(EntityGadgetData.class, EntityGadgetDataGadgetMessageJson.class, "gadgetMessage");
  }

  @Override
  public final Object newInstance() {
    return new EntityGadgetData();
  }

  @Override
  public final Object[] getValues(Object o) {
    EntityGadgetData m = (EntityGadgetData) o;
    return new Object[] { m.gadgetMessage };
  }

  public static EntityGadgetDataJson getInstance() {
    return INSTANCE;
  }
}
