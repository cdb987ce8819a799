/*
 * Provides the EsJson base with the Employments layout through one shared instance.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Json helper for 'Employments'.
 *
 */
public final class EmploymentsJson extends EsJson {

  static final EmploymentsJson INSTANCE = new EmploymentsJson();

  private EmploymentsJson() {
    // Both fields are nested, so each name follows its helper: EmploymentJson for the employment
    // list elements and MetadataJson for metadata.
    super(Employments.class, EmploymentJson.class, "employment", MetadataJson.class, "metadata");
  }

  @Override
  public final Object newInstance() {
    return new Employments();
  }

  @Override
  public final Object[] getValues(Object o) {
    Employments m = (Employments) o;
    return new Object[] { m.employment, m.metadata };
  }

  public static EmploymentsJson getInstance() {
    return INSTANCE;
  }
}
