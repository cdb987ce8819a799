/*
 * Describes ProfileCompletionHistoryState to the EsJson mapper. It is the innermost level under
 * ProfileCompletionPromoData and ProfileCompletionHistory. The two lists get their own nested
 * mappers, and the id and index are bare.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ProfileCompletionHistoryStateJson extends EsJson
{
    static final ProfileCompletionHistoryStateJson INSTANCE = new ProfileCompletionHistoryStateJson();

    private ProfileCompletionHistoryStateJson()
    {
        // SuggestionHistoryJson goes with history and PanelDismissedHistoryJson with
        // panelDismissedHistory. stateIndex is a Long but, unlike PollV2Json's numberOfVotes, has
        // no JSON_STRING marker.
        super(ProfileCompletionHistoryState.class, SuggestionHistoryJson.class, "history", PanelDismissedHistoryJson.class, "panelDismissedHistory", "panelId", "stateIndex");
    }

    public final Object[] getValues(Object obj) {
        ProfileCompletionHistoryState profilecompletionhistorystate = (ProfileCompletionHistoryState)obj;
        // Order matches the constructor: history, panelDismissedHistory, panelId, stateIndex.
        return new Object[] { profilecompletionhistorystate.history, profilecompletionhistorystate.panelDismissedHistory, profilecompletionhistorystate.panelId, profilecompletionhistorystate.stateIndex };
    }

    public final Object newInstance() {
        return new ProfileCompletionHistoryState();
    }

    public static ProfileCompletionHistoryStateJson getInstance() {
        return INSTANCE;
    }
}
