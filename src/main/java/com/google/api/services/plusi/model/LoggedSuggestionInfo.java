/*
 * Plain JSON data holder of sixteen fields and no logic, including nested logged circle and member
 * objects and several numeric bitmasks.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of LoggedSuggestionInfo; converted by LoggedSuggestionInfoJson.
 */
public final class LoggedSuggestionInfo extends GenericJson {

    public String celebrityCategoryId;

    /**
     * This bitmask is a Long, so it has 64 bits of room, while the other bitmasks below are 32-bit
     * Integers.
     */
    public Long deprecatedFriendSuggestionSummarizedInfoBitmask;

    public EntitySuggestionSource entitySuggestionSource;

    public String experimentNames;

    public String explanationType;

    public Integer explanationsTypesBitmask;

    public Integer friendSuggestionSummarizedAdditionalInfoBitmask;

    public Integer friendSuggestionSummarizedInfoBitmask;

    public Integer numberOfCircleMembersAdded;

    public Integer numberOfCircleMembersRemoved;

    public String placement;

    /**
     * As a boxed Double it can be null, which a primitive double could not.
     */
    public Double score;

    public LoggedCircle suggestedCircle;

    public LoggedCircleMember suggestedCircleMember;

    public String suggestionId;

    public String suggestionType;
}
