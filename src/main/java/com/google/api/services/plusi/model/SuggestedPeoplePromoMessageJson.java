/*
 * Describes SuggestedPeoplePromoMessage for EsJson with the same three string names as
 * SuggestedCelebritiesPromoMessageJson; because each newInstance builds its own class, the two
 * cannot stand in for each other.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Json representation for: SuggestedPeoplePromoMessage
 */
public final class SuggestedPeoplePromoMessageJson extends EsJson {

  static final SuggestedPeoplePromoMessageJson INSTANCE = new SuggestedPeoplePromoMessageJson();

  private SuggestedPeoplePromoMessageJson() {
    super(SuggestedPeoplePromoMessage.class, "bodyText", "buttonText", "titleText");
  }

  @Override
  public final Object newInstance() {
    return new SuggestedPeoplePromoMessage();
  }

  @Override
  public final Object[] getValues(Object object) {
    // A SuggestedCelebritiesPromoMessage passed here fails the cast with ClassCastException
    // despite having the same fields.
    SuggestedPeoplePromoMessage obj = (SuggestedPeoplePromoMessage) object;
    return new Object[] { obj.bodyText, obj.buttonText, obj.titleText };
  }

  public static SuggestedPeoplePromoMessageJson getInstance() {
    return INSTANCE;
  }

}
