/*
 * Registers the EntityBirthdayData layout with EsJson and returns its three fields in declaration
 * order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Json helper for 'EntityBirthdayData'.
 *
 */
public final class EntityBirthdayDataJson extends EsJson {

  static final EntityBirthdayDataJson INSTANCE = new EntityBirthdayDataJson();

  private EntityBirthdayDataJson() {
    // JSON_STRING is placed right before totalWisherCount, the Long field, in the position that
    // helper classes take before nested fields elsewhere; the string list carries no marker.
    super(EntityBirthdayData.class, "highAffinityWisherOid", JSON_STRING, "totalWisherCount", "year");
  }

  @Override
  public final Object newInstance() {
    return new EntityBirthdayData();
  }

  @Override
  public final Object[] getValues(Object o) {
    EntityBirthdayData m = (EntityBirthdayData) o;
    return new Object[] { m.highAffinityWisherOid, m.totalWisherCount, m.year };
  }

  public static EntityBirthdayDataJson getInstance() {
    return INSTANCE;
  }
}
