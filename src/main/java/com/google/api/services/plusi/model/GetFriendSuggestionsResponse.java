/*
 * Holds friend suggestions as a list plus one separately promoted suggestion and one imported
 * person, with query and experiment details kept as strings.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

/**
 * JSON model of GetFriendSuggestionsResponse; converted by GetFriendSuggestionsResponseJson.
 */
public final class GetFriendSuggestionsResponse extends GenericJson {

    public String experimentNames;

    public String experimentThreshold;

    public DataImportedPerson imported;

    public String portraitVersion;

    public DataSuggestedPerson promotedSuggestion;

    public String queryId;

    public List<DataSuggestedPerson> suggestion;
}
