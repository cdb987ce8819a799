package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Json utility class for {@link PlusOneSummary}.
 */
public final class PlusOneSummaryJson extends EsJson {
  static final PlusOneSummaryJson INSTANCE = new PlusOneSummaryJson();

  /**
   * Gets the field values of the given object.
   * @see EsJson#getValues(Object)
   */
  @Override
  public final Object[] getValues(Object jsonObject) {
    PlusOneSummary castJsonObject = (PlusOneSummary) jsonObject;
    // The cast fails with ClassCastException for any other type.
    return new Object[] {
        castJsonObject.id
    };
  }

  /**
   * Instantiates a new <code>PlusOneSummary</code>.
   *
   * @see com.google.android.apps.plus.json.EsJson#newInstance()
   */
  @Override
  public final Object newInstance() {
    return new PlusOneSummary();
  }

  public static PlusOneSummaryJson getInstance() {
    return INSTANCE;
  }

  private PlusOneSummaryJson() {
    // One name, id, matching the one value returned by getValues.
    super(PlusOneSummary.class, "id");
  }
}
