/*
 * Holds title, body and button strings for the celebrities promo.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class SuggestedCelebritiesPromoMessage extends GenericJson {
  public String bodyText;

  public String buttonText;

  public String titleText;

}
