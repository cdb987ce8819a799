/*
 * Records an action on suggestions: whether it was accepted, its type and the UI it came from,
 * plus the suggested entity ids and member ids as lists.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

/**
 * JSON model of DataSuggestionAction; converted by DataSuggestionActionJson.
 */
public final class DataSuggestionAction extends GenericJson {

    public Boolean accepted;

    public String actionType;

    public List<DataSuggestedEntityId> suggestedEntityId;

    public List<DataCircleMemberId> suggestionId;

    public String suggestionUi;
}
