/*
 * Serializes ClientLoggedSuggestionInfo through one shared EsJson instance covering sixteen
 * fields, three of them nested objects handled by ClientLoggedCircleMemberJson or
 * ClientLoggedCircleJson. getValues lists the values in the same order as the constructor's names,
 * and newInstance gives an empty object to fill.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ClientLoggedSuggestionInfoJson extends EsJson {
    static final ClientLoggedSuggestionInfoJson INSTANCE = new ClientLoggedSuggestionInfoJson();

    private ClientLoggedSuggestionInfoJson() {
        // JSON_STRING sits just before deprecatedFriendSuggestionSummarizedInfoBitmask and applies
        // to that name alone, the same way each Json class marker applies to the name after it;
        // celebrityCategoryId and the other unmarked names carry no marker.
        super(ClientLoggedSuggestionInfo.class, "celebrityCategoryId", JSON_STRING,
                "deprecatedFriendSuggestionSummarizedInfoBitmask", "explanationType", "explanationsTypesBitmask",
                "friendSuggestionSummarizedAdditionalInfoBitmask", "friendSuggestionSummarizedInfoBitmask",
                "numberOfCircleMembersAdded", "numberOfCircleMembersRemoved", "placement", "score",
                "scoringExperiments", ClientLoggedCircleMemberJson.class, "seed", ClientLoggedCircleJson.class,
                "suggestedCircle", ClientLoggedCircleMemberJson.class, "suggestedCircleMember", "suggestionId",
                "suggestionType");
    }

    @Override
    public final Object[] getValues(Object obj) {
        ClientLoggedSuggestionInfo clientLoggedSuggestionInfo = (ClientLoggedSuggestionInfo) obj;
        // Sixteen values in constructor order: seed is twelfth, followed by suggestedCircle and
        // suggestedCircleMember, matching their places in the name list.
        return new Object[]{clientLoggedSuggestionInfo.celebrityCategoryId,
                clientLoggedSuggestionInfo.deprecatedFriendSuggestionSummarizedInfoBitmask,
                clientLoggedSuggestionInfo.explanationType, clientLoggedSuggestionInfo.explanationsTypesBitmask,
                clientLoggedSuggestionInfo.friendSuggestionSummarizedAdditionalInfoBitmask,
                clientLoggedSuggestionInfo.friendSuggestionSummarizedInfoBitmask,
                clientLoggedSuggestionInfo.numberOfCircleMembersAdded,
                clientLoggedSuggestionInfo.numberOfCircleMembersRemoved, clientLoggedSuggestionInfo.placement,
                clientLoggedSuggestionInfo.score, clientLoggedSuggestionInfo.scoringExperiments,
                clientLoggedSuggestionInfo.seed,
                clientLoggedSuggestionInfo.suggestedCircle,
                clientLoggedSuggestionInfo.suggestedCircleMember,
                clientLoggedSuggestionInfo.suggestionId, clientLoggedSuggestionInfo.suggestionType};
    }

    @Override
    public final Object newInstance() {
        return new ClientLoggedSuggestionInfo();
    }

    public static ClientLoggedSuggestionInfoJson getInstance() {
        return INSTANCE;
    }
}
