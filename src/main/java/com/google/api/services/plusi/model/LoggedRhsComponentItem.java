/*
 * Plain JSON data holder with no logic. Its nine fields mix lists of logged circles and members,
 * single nested logged objects, and boxed numbers, all reference types, so any may be null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

/**
 * JSON model of LoggedRhsComponentItem; converted by LoggedRhsComponentItemJson.
 */
public final class LoggedRhsComponentItem extends GenericJson {

    public List<LoggedCircle> circle;

    public Integer col;

    public String connectSiteId;

    public Long gamesLabelId;

    public String localWriteReviewClusterId;

    public List<LoggedCircleMember> person;

    public Integer row;

    public LoggedSquare square;

    public LoggedSuggestionInfo suggestionInfo;
}
