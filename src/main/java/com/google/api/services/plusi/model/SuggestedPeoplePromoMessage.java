/*
 * Title, body and button strings for the suggested-people promo.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class SuggestedPeoplePromoMessage extends GenericJson {
  public String bodyText;

  public String buttonText;

  public String titleText;

}
