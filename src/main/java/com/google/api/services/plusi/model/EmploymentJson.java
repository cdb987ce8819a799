/*
 * Singleton EsJson helper for Employment: getInstance hands out the one INSTANCE, newInstance
 * yields an all-null Employment, and getValues returns its fields.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Json helper for 'Employment'.
 *
 */
public final class EmploymentJson extends EsJson {

  static final EmploymentJson INSTANCE = new EmploymentJson();

  private EmploymentJson() {
    // DateInfoJson.class sits right before dateInfo, marking the one nested field.
    super(Employment.class, "canonicalEntityGraphId", DateInfoJson.class, "dateInfo", "description",
      "employer", "title");
  }

  @Override
  public final Object newInstance() {
    return new Employment();
  }

  @Override
  public final Object[] getValues(Object o) {
    Employment m = (Employment) o;
    return new Object[] { m.canonicalEntityGraphId, m.dateInfo, m.description, m.employer,
             m.title };
  }

  public static EmploymentJson getInstance() {
    return INSTANCE;
  }
}
