/*
 * Holds the reply to an auto-tagging change: a backend trace and a version string.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class SetAutoTaggingPreferenceResponse
    extends GenericJson
{
  public TraceRecords backendTrace;
  public String fbsVersionInfo;
}
