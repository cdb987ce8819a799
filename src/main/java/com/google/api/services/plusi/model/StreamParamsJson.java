/*
 * Describes StreamParams, the largest model in this package, for EsJson. The constructor lists
 * thirty-two field names, nine of them preceded by the Json class of a nested object, and
 * getValues returns the thirty-two values in the same order. newInstance supplies the empty
 * StreamParams to fill.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Json representation for: StreamParams
 */
public final class StreamParamsJson extends EsJson {

  static final StreamParamsJson INSTANCE = new StreamParamsJson();

  private StreamParamsJson() {
    // JSON_STRING has no import, so it comes from EsJson's type hierarchy; it sits before
    // activitiesOldestTimestampUsec in the position the other entries give to a Json class, while
    // getValues still returns that field as its first value.
    super(StreamParams.class, JSON_STRING, "activitiesOldestTimestampUsec", "channelOrigin",
        "collapserType", "contentFormat", "disableAbuseFiltering", "expandSharebox",
        "fieldInclusion", FieldRequestOptionsJson.class, "fieldRequestOptions",
        StreamParamsFilterJson.class, "filters", "focusGroupId", "gaiaGroupOid",
        "includeStaticSegments", "initialOperation", InterestJson.class, "interest",
        InterestParamsJson.class, "interestParams", "maxComments", "maxNumImages",
        "maxNumUpdates", "maxResharers", "minNumUpdates", "openSocialDomain", "perspectiveUserId",
        ProductionStreamParamsJson.class, "productionParams", "productionStreamOid",
        SearchQueryJson.class, "searchQuery", "skipCommentCollapsing", "sort", "squareStreamId",
        StreamItemFilterJson.class, "streamItemFilter", UpdateFilterJson.class, "updateFilter",
        UpdateMixinFilterJson.class, "updateMixinFilter", "viewType");
  }

  @Override
  public final Object newInstance() {
    return new StreamParams();
  }

  @Override
  public final Object[] getValues(Object object) {
    StreamParams obj = (StreamParams) object;
    // The thirty-two values run in exactly the constructor's name order, from
    // activitiesOldestTimestampUsec to viewType; a field added, removed or moved in one list needs
    // the same change in the other.
    return new Object[] {
        obj.activitiesOldestTimestampUsec, obj.channelOrigin, obj.collapserType,
        obj.contentFormat, obj.disableAbuseFiltering, obj.expandSharebox, obj.fieldInclusion,
        obj.fieldRequestOptions, obj.filters, obj.focusGroupId, obj.gaiaGroupOid,
        obj.includeStaticSegments, obj.initialOperation, obj.interest, obj.interestParams,
        obj.maxComments, obj.maxNumImages, obj.maxNumUpdates, obj.maxResharers, obj.minNumUpdates,
        obj.openSocialDomain, obj.perspectiveUserId, obj.productionParams, obj.productionStreamOid,
        obj.searchQuery, obj.skipCommentCollapsing, obj.sort, obj.squareStreamId,
        obj.streamItemFilter, obj.updateFilter, obj.updateMixinFilter, obj.viewType };
  }

  public static StreamParamsJson getInstance() {
    return INSTANCE;
  }

}
