/*
 * Plain JSON data holder of fifteen fields and no logic, mostly logged objects and lists of them
 * plus strings and boxed numbers. OzEvent uses it twice, as startViewData and endViewData.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

/**
 * JSON model of OutputData; converted by OutputDataJson.
 */
public final class OutputData extends GenericJson {

    public List<LoggedCircle> circle;

    public LoggedCircleMember circleMember;

    public String containerPropertyId;

    public LoggedCircle filterCircle;

    /**
     * Unlike the other lists here, filterType holds plain strings.
     */
    public List<String> filterType;

    public Integer getStartedStepIndex;

    public String interest;

    public List<LoggedPhoto> photo;

    public Long photoAlbumId;

    public LoggedProfile profile;

    public String streamSort;

    public LoggedSuggestionInfo suggestionInfo;

    public String tab;

    public List<LoggedUpdate> update;

    public UserInfo userInfo;
}
