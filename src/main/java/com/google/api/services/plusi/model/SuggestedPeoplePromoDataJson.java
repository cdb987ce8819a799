/*
 * Describes SuggestedPeoplePromoData for EsJson: its one people list is paired with
 * PeopleViewPersonJson, and getValues returns that list as the only value.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Json representation for: SuggestedPeoplePromoData
 */
public final class SuggestedPeoplePromoDataJson extends EsJson {

  /**
   * The only instance, since the constructor is private; getInstance hands it out.
   */
  static final SuggestedPeoplePromoDataJson INSTANCE = new SuggestedPeoplePromoDataJson();

  private SuggestedPeoplePromoDataJson() {
    super(SuggestedPeoplePromoData.class, PeopleViewPersonJson.class, "people");
  }

  @Override
  public final Object newInstance() {
    return new SuggestedPeoplePromoData();
  }

  @Override
  public final Object[] getValues(Object object) {
    return new Object[] { ((SuggestedPeoplePromoData) object).people };
  }

  public static SuggestedPeoplePromoDataJson getInstance() {
    return INSTANCE;
  }

}
