/*
 * Describes SuggestedCelebritiesPromoMessage for EsJson with three plain string fields; getValues
 * returns bodyText, buttonText and titleText in the constructor's alphabetical order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Json representation for: SuggestedCelebritiesPromoMessage
 */
public final class SuggestedCelebritiesPromoMessageJson extends EsJson {

  static final SuggestedCelebritiesPromoMessageJson INSTANCE =
      new SuggestedCelebritiesPromoMessageJson();

  private SuggestedCelebritiesPromoMessageJson() {
    super(SuggestedCelebritiesPromoMessage.class, "bodyText", "buttonText", "titleText");
  }

  @Override
  public final Object newInstance() {
    return new SuggestedCelebritiesPromoMessage();
  }

  @Override
  public final Object[] getValues(Object object) {
    SuggestedCelebritiesPromoMessage obj = (SuggestedCelebritiesPromoMessage) object;
    // Listed in the constructor's name order; a change to one list needs the same change to the
    // other.
    return new Object[] { obj.bodyText, obj.buttonText, obj.titleText };
  }

  public static SuggestedCelebritiesPromoMessageJson getInstance() {
    return INSTANCE;
  }

}
