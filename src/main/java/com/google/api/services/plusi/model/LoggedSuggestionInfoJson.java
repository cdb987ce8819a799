/*
 * Describes LoggedSuggestionInfo to the EsJson base through one shared instance. The constructor
 * lists sixteen field names, some preceded by a marker or a nested handler class, and getValues
 * returns the sixteen matching values in the same order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class LoggedSuggestionInfoJson extends EsJson {
    
    static final LoggedSuggestionInfoJson INSTANCE = new LoggedSuggestionInfoJson();
    
    private LoggedSuggestionInfoJson() {
        // EntitySuggestionSourceJson, LoggedCircleJson, LoggedCircleMemberJson and the JSON_STRING
        // marker each sit directly before the field they go with, so they are extra arguments
        // rather than field names.
        super(LoggedSuggestionInfo.class, "celebrityCategoryId", JSON_STRING, "deprecatedFriendSuggestionSummarizedInfoBitmask", EntitySuggestionSourceJson.class, "entitySuggestionSource", "experimentNames", "explanationType", "explanationsTypesBitmask", "friendSuggestionSummarizedAdditionalInfoBitmask", "friendSuggestionSummarizedInfoBitmask", "numberOfCircleMembersAdded", "numberOfCircleMembersRemoved", "placement", "score", LoggedCircleJson.class, "suggestedCircle", LoggedCircleMemberJson.class, "suggestedCircleMember", "suggestionId", "suggestionType");
    }
    
    
    
    
    
    

    
    
    
    
    
    
    @Override
    public final Object[] getValues(Object o) {
        final LoggedSuggestionInfo i = (LoggedSuggestionInfo) o;
        // There are sixteen entries, one per field name in constructor order, and the markers and
        // handler classes get no slot; an added field needs a name above and a value here at the
        // same position.
        return new Object[] {i.celebrityCategoryId, i.deprecatedFriendSuggestionSummarizedInfoBitmask, i.entitySuggestionSource, i.experimentNames, i.explanationType, i.explanationsTypesBitmask, i.friendSuggestionSummarizedAdditionalInfoBitmask, i.friendSuggestionSummarizedInfoBitmask, i.numberOfCircleMembersAdded, i.numberOfCircleMembersRemoved, i.placement, i.score, i.suggestedCircle, i.suggestedCircleMember, i.suggestionId, i.suggestionType};
    }
    

    @Override
    public final Object newInstance() {
        return new LoggedSuggestionInfo();
    }
    
    public static LoggedSuggestionInfoJson getInstance() {
        return INSTANCE;
    }
}
