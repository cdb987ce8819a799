/*
 * Maps SetAutoTaggingPreferenceRequest to and from JSON with one shared instance; only
 * commonFields is nested and carries ApiaryFieldsJson in the descriptor.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class SetAutoTaggingPreferenceRequestJson extends EsJson
{
  static final SetAutoTaggingPreferenceRequestJson INSTANCE = new SetAutoTaggingPreferenceRequestJson();

  private SetAutoTaggingPreferenceRequestJson()
  {
    super(SetAutoTaggingPreferenceRequest.class, new Object[] { ApiaryFieldsJson.class, "commonFields", "disableAutoTagging", "enableTracing", "fbsVersionInfo" });
  }

  public static SetAutoTaggingPreferenceRequestJson getInstance()
  {
    return INSTANCE;
  }

  public final Object[] getValues(Object object)
  {
    SetAutoTaggingPreferenceRequest request = (SetAutoTaggingPreferenceRequest)object;
    // Four slots in descriptor order; disableAutoTagging is at index 1, and a null there, like any
    // field here, stays null in the array.
    Object[] values = new Object[4];
    values[0] = request.commonFields;
    values[1] = request.disableAutoTagging;
    values[2] = request.enableTracing;
    values[3] = request.fbsVersionInfo;
    return values;
  }

  public final Object newInstance()
  {
    return new SetAutoTaggingPreferenceRequest();
  }
}
