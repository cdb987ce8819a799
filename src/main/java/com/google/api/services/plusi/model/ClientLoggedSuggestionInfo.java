/*
 * Records one logged suggestion. It holds the suggested circle or circle member and a seed member,
 * and the suggestion's id, type and placement. It also keeps a Double score, scoring experiments,
 * counts of members added and removed, and several explanation and summary bitmasks.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

/**
 * JSON model of ClientLoggedSuggestionInfo; converted by ClientLoggedSuggestionInfoJson.
 */
public final class ClientLoggedSuggestionInfo extends GenericJson {

    public String celebrityCategoryId;

    /**
     * The only Long among the bitmask fields; explanationsTypesBitmask and the two other
     * summarized-info masks are Integer.
     */
    public Long deprecatedFriendSuggestionSummarizedInfoBitmask;

    public String explanationType;

    public Integer explanationsTypesBitmask;

    public Integer friendSuggestionSummarizedAdditionalInfoBitmask;

    public Integer friendSuggestionSummarizedInfoBitmask;

    public Integer numberOfCircleMembersAdded;

    public Integer numberOfCircleMembersRemoved;

    public String placement;

    public Double score;

    public List<String> scoringExperiments;

    public ClientLoggedCircleMember seed;

    public ClientLoggedCircle suggestedCircle;

    public ClientLoggedCircleMember suggestedCircleMember;

    public String suggestionId;

    public String suggestionType;
}
