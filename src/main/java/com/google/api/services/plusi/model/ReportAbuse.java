/*
 * Holds an abuseAppeal flag and a nested DataAbuseReport, both nullable.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class ReportAbuse
    extends GenericJson
{
  public Boolean abuseAppeal;
  public DataAbuseReport abuseReport;
}
