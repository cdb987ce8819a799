/*
 * Describes SummaryDetailsProto for EsJson with four nested-object fields: aggregatedAttribution
 * and moreDetails both use PlacePageLinkJson, detail uses DetailProtoJson and title uses
 * StoryTitleJson.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Json representation for: SummaryDetailsProto
 */
public final class SummaryDetailsProtoJson extends EsJson {

  static final SummaryDetailsProtoJson INSTANCE = new SummaryDetailsProtoJson();

  private SummaryDetailsProtoJson() {
    super(SummaryDetailsProto.class, PlacePageLinkJson.class, "aggregatedAttribution",
        DetailProtoJson.class, "detail", PlacePageLinkJson.class, "moreDetails",
        StoryTitleJson.class, "title");
  }

  @Override
  public final Object newInstance() {
    return new SummaryDetailsProto();
  }

  @Override
  public final Object[] getValues(Object object) {
    SummaryDetailsProto obj = (SummaryDetailsProto) object;
    // Four values in the constructor's order, one for each nested-object field.
    return new Object[] {
        obj.aggregatedAttribution, obj.detail, obj.moreDetails, obj.title };
  }

  public static SummaryDetailsProtoJson getInstance() {
    return INSTANCE;
  }

}
