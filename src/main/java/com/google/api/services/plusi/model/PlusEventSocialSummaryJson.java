/*
 * Describes how a PlusEventSocialSummary is read from and written to JSON through EsJson, using
 * one shared instance. getValues supplies the four field values, newInstance supplies empty
 * objects, and the constructor names the fields.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Json utility class for {@link PlusEventSocialSummary}.
 */
public final class PlusEventSocialSummaryJson extends EsJson {
  static final PlusEventSocialSummaryJson INSTANCE = new PlusEventSocialSummaryJson();

  /**
   * Gets the field values of the given object.
   * @see EsJson#getValues(Object)
   */
  @Override
  public final Object[] getValues(Object jsonObject) {
    // Any object that is not a PlusEventSocialSummary throws ClassCastException here.
    PlusEventSocialSummary castJsonObject = (PlusEventSocialSummary) jsonObject;
    // Keep this order matching the field names given to the constructor.
    return new Object[] {
        castJsonObject.invitee,
        castJsonObject.inviteeSummary,
        castJsonObject.inviter,
        castJsonObject.socialSummaryType
    };
  }

  /**
   * Instantiates a new <code>PlusEventSocialSummary</code>.
   *
   * @see com.google.android.apps.plus.json.EsJson#newInstance()
   */
  @Override
  public final Object newInstance() {
    return new PlusEventSocialSummary();
  }

  public static PlusEventSocialSummaryJson getInstance() {
    return INSTANCE;
  }

  private PlusEventSocialSummaryJson() {
    // Each nested field's name follows its Json helper class. socialSummaryType has none.
    super(PlusEventSocialSummary.class, EmbedsPersonJson.class, "invitee",
        InviteeSummaryJson.class, "inviteeSummary", EmbedsPersonJson.class, "inviter",
        "socialSummaryType");
  }
}
