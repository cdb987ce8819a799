/*
 * One shared EsJson helper that lets the base class build and read EntityCirclesData.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Json helper for 'EntityCirclesData'.
 *
 */
public final class EntityCirclesDataJson extends EsJson {

  static final EntityCirclesDataJson INSTANCE = new EntityCirclesDataJson();

  private EntityCirclesDataJson() {
    // Plain string-list and Integer fields, so only names are passed and no helper class.
    super(EntityCirclesData.class, "lowQualityObfuscatedGaiaId", "totalLowQualityAdders");
  }

  @Override
  public final Object newInstance() {
    return new EntityCirclesData();
  }

  @Override
  public final Object[] getValues(Object o) {
    EntityCirclesData m = (EntityCirclesData) o;
    // Order matches the constructor names: the id list first, the count second.
    return new Object[] { m.lowQualityObfuscatedGaiaId, m.totalLowQualityAdders };
  }

  public static EntityCirclesDataJson getInstance() {
    return INSTANCE;
  }
}
