/*
 * Holds five fields of a suggested person entry: a Long adgroupCreativeId and four strings,
 * including viewUrl.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class SalsaPromotionSuggestedPersonInfo
    extends GenericJson
{
  public Long adgroupCreativeId;
  public String ai;
  public String obfuscatedGaiaId;
  public String sigh;
  public String viewUrl;
}
