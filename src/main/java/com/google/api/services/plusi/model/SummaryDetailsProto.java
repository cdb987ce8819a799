/*
 * Holds a title, a list of DetailProto entries, and two PlacePageLink fields,
 * aggregatedAttribution and moreDetails.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

/**
 * JSON model of SummaryDetailsProto; converted by SummaryDetailsProtoJson.
 */
public final class SummaryDetailsProto extends GenericJson {

    public PlacePageLink aggregatedAttribution;

    public List<DetailProto> detail;

    public PlacePageLink moreDetails;

    public StoryTitle title;
}
