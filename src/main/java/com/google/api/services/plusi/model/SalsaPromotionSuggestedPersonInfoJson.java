/*
 * Maps SalsaPromotionSuggestedPersonInfo to and from JSON through one shared instance; none of its
 * five fields is a nested object.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class SalsaPromotionSuggestedPersonInfoJson extends EsJson
{
  static final SalsaPromotionSuggestedPersonInfoJson INSTANCE = new SalsaPromotionSuggestedPersonInfoJson();

  private SalsaPromotionSuggestedPersonInfoJson()
  {
    // JSON_STRING, an EsJson constant, precedes adgroupCreativeId, the only Long field, in the
    // slot where other descriptors put a Json class; getValues gives it no value of its own.
    super(SalsaPromotionSuggestedPersonInfo.class, new Object[] { JSON_STRING, "adgroupCreativeId", "ai", "obfuscatedGaiaId", "sigh", "viewUrl" });
  }

  public static SalsaPromotionSuggestedPersonInfoJson getInstance()
  {
    return INSTANCE;
  }

  public final Object[] getValues(Object object)
  {
    SalsaPromotionSuggestedPersonInfo info = (SalsaPromotionSuggestedPersonInfo)object;
    Object[] values = new Object[5];
    values[0] = info.adgroupCreativeId;
    values[1] = info.ai;
    values[2] = info.obfuscatedGaiaId;
    values[3] = info.sigh;
    values[4] = info.viewUrl;
    return values;
  }

  public final Object newInstance()
  {
    return new SalsaPromotionSuggestedPersonInfo();
  }
}
