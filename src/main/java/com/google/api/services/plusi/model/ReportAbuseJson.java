/*
 * Maps ReportAbuse to and from JSON through a shared instance; abuseReport is nested, so
 * DataAbuseReportJson precedes its name.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ReportAbuseJson extends EsJson
{
  static final ReportAbuseJson INSTANCE = new ReportAbuseJson();

  private ReportAbuseJson()
  {
    super(ReportAbuse.class, new Object[] { "abuseAppeal", DataAbuseReportJson.class, "abuseReport" });
  }

  public static ReportAbuseJson getInstance()
  {
    return INSTANCE;
  }

  public final Object[] getValues(Object object)
  {
    ReportAbuse abuse = (ReportAbuse)object;
    // Index 0 is the appeal flag and index 1 the report, as in the descriptor.
    Object[] values = new Object[2];
    values[0] = abuse.abuseAppeal;
    values[1] = abuse.abuseReport;
    return values;
  }

  public final Object newInstance()
  {
    return new ReportAbuse();
  }
}
