/*
 * Describes SuggestedCelebritiesPromoData for EsJson; its single category list is paired with
 * SuggestedCelebritiesPromoDataCelebrityCategoryJson, which describes each entry of that list.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Json representation for: SuggestedCelebritiesPromoData
 */
public final class SuggestedCelebritiesPromoDataJson extends EsJson {

  static final SuggestedCelebritiesPromoDataJson INSTANCE = new SuggestedCelebritiesPromoDataJson();

  private SuggestedCelebritiesPromoDataJson() {
    super(SuggestedCelebritiesPromoData.class, SuggestedCelebritiesPromoDataCelebrityCategoryJson.class, "category");
  }

  @Override
  public final Object newInstance() {
    return new SuggestedCelebritiesPromoData();
  }

  @Override
  public final Object[] getValues(Object object) {
    // One value, matching the single field name; a null argument throws NullPointerException after
    // the cast.
    return new Object[] { ((SuggestedCelebritiesPromoData) object).category };
  }

  public static SuggestedCelebritiesPromoDataJson getInstance() {
    return INSTANCE;
  }

}
