/*
 * Holds stream parameters as plain fields: boxed scalars that may be null, single nested models,
 * and lists of nested models.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

/**
 * JSON model of StreamParams; converted by StreamParamsJson.
 */
public final class StreamParams extends GenericJson {

    /**
     * This is the only Long among these fields; the other numeric option, maxComments, is an
     * Integer.
     */
    public Long activitiesOldestTimestampUsec;

    public String channelOrigin;

    public String collapserType;

    public String contentFormat;

    public Boolean disableAbuseFiltering;

    public Boolean expandSharebox;

    public String fieldInclusion;

    public List<FieldRequestOptions> fieldRequestOptions;

    /**
     * This list is kept apart from the single streamItemFilter, updateFilter and updateMixinFilter
     * objects declared further down.
     */
    public List<StreamParamsFilter> filters;

    public String focusGroupId;

    public String gaiaGroupOid;

    public Boolean includeStaticSegments;

    public String initialOperation;

    public List<Interest> interest;

    public List<InterestParams> interestParams;

    public Integer maxComments;

    /**
     * Unlike the Integer maxComments, this field and the three limits after it are strings.
     */
    public String maxNumImages;

    public String maxNumUpdates;

    public String maxResharers;

    public String minNumUpdates;

    public String openSocialDomain;

    public String perspectiveUserId;

    public List<ProductionStreamParams> productionParams;

    public String productionStreamOid;

    public SearchQuery searchQuery;

    public Boolean skipCommentCollapsing;

    public String sort;

    public String squareStreamId;

    public StreamItemFilter streamItemFilter;

    public UpdateFilter updateFilter;

    public UpdateMixinFilter updateMixinFilter;

    public String viewType;
}
