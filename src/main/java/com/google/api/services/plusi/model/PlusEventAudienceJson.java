package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Json utility class for {@link PlusEventAudience}.
 */
public final class PlusEventAudienceJson extends EsJson {
  static final PlusEventAudienceJson INSTANCE = new PlusEventAudienceJson();

  /**
   * Gets the field values of the given object.
   * @see EsJson#getValues(Object)
   */
  @Override
  public final Object[] getValues(Object jsonObject) {
    PlusEventAudience castJsonObject = (PlusEventAudience) jsonObject;
    // Each entry may be null, since the Boolean fields are nullable.
    return new Object[] {
        castJsonObject.isDomainRestricted,
        castJsonObject.isExtendedCircles,
        castJsonObject.isPublic
    };
  }

  /**
   * Instantiates a new <code>PlusEventAudience</code>.
   *
   * @see com.google.android.apps.plus.json.EsJson#newInstance()
   */
  @Override
  public final Object newInstance() {
    return new PlusEventAudience();
  }

  public static PlusEventAudienceJson getInstance() {
    return INSTANCE;
  }

  private PlusEventAudienceJson() {
    // The three Boolean names stay in the same order as the values returned by getValues;
    // reordering one list without the other swaps flags.
    super(PlusEventAudience.class, "isDomainRestricted", "isExtendedCircles", "isPublic");
  }
}
