/*
 * Describes SuggestedCelebritiesPromoDataCelebrityCategory for EsJson. category and categoryName
 * are plain strings, and the people list is paired with PeopleViewPersonJson, the same class
 * SuggestedPeoplePromoDataJson uses for its own people list.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Json representation for:
 * SuggestedCelebritiesPromoDataCelebrityCategory
 */
public final class SuggestedCelebritiesPromoDataCelebrityCategoryJson extends EsJson {

  /**
   * Created once at class initialization and returned by getInstance;
   * SuggestedCelebritiesPromoDataJson names this class for its category list.
   */
  static final SuggestedCelebritiesPromoDataCelebrityCategoryJson INSTANCE =
      new SuggestedCelebritiesPromoDataCelebrityCategoryJson();

  private SuggestedCelebritiesPromoDataCelebrityCategoryJson() {
    super(SuggestedCelebritiesPromoDataCelebrityCategory.class, "category", "categoryName",
        PeopleViewPersonJson.class, "people");
  }

  @Override
  public final Object newInstance() {
    return new SuggestedCelebritiesPromoDataCelebrityCategory();
  }

  @Override
  public final Object[] getValues(Object object) {
    SuggestedCelebritiesPromoDataCelebrityCategory obj =
        (SuggestedCelebritiesPromoDataCelebrityCategory) object;
    return new Object[] { obj.category, obj.categoryName, obj.people };
  }

  public static SuggestedCelebritiesPromoDataCelebrityCategoryJson getInstance() {
    return INSTANCE;
  }

}
