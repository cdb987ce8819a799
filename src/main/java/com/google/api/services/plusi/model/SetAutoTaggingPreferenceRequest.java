/*
 * Holds a request to change the auto-tagging setting through a disableAutoTagging flag, plus the
 * shared request fields.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class SetAutoTaggingPreferenceRequest
    extends GenericJson
{
  public ApiaryFields commonFields;
  public Boolean disableAutoTagging;
  public Boolean enableTracing;
  public String fbsVersionInfo;
}
