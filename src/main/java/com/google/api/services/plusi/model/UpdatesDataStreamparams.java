/*
 * Describes the parameters of a stream as JSON, including filters, interests, a search query,
 * production parameters, sort and view strings, and a maximum update count. It is carried in
 * UpdatesDataStream.params. Boxed types leave every field null when its key is missing.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

import java.util.List;

public final class UpdatesDataStreamparams extends GenericJson {
    @JsonString
    @Key
    private Long activitiesOldestTimestampUsec;
    @Key
    private String channelOrigin;
    @Key
    private String collapserType;
    @Key
    private Boolean disableAbuseFiltering;
    @Key
    private Boolean expandSharebox;
    @Key
    private List<UpdatesDataStreamparamsFilter> filters;
    @Key
    private String focusGroupId;
    @Key
    private String gaiaGroupOid;
    @Key
    private List<UpdatesDataInterest> interest;
    @Key
    private UpdatesDataInterestparams interestParams;
    @Key
    private String kind;
    /**
     * An Integer rather than an int, so an absent key stays null and is not read as zero.
     */
    @Key
    private Integer maxNumUpdates;
    @Key
    private String openSocialDomain;
    @Key
    private String perspectiveUserId;
    @Key
    private UpdatesDataProductionstreamparams productionParams;
    @Key
    private String productionStreamOid;
    @Key
    private UpdatesDataSearchquery searchQuery;
    @Key
    private String sort;
    @Key
    private String viewType;
}
