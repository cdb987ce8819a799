/*
 * Singleton JSON mapping for GetFriendSuggestionsResponse. The constructor lists seven field
 * names, with each nested one preceded by its Json class, and getValues reads the same seven
 * fields in the same order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class GetFriendSuggestionsResponseJson extends EsJson {
    static final GetFriendSuggestionsResponseJson INSTANCE = new GetFriendSuggestionsResponseJson();

    @Override
    public final Object[] getValues(Object obj) {
        GetFriendSuggestionsResponse getFriendSuggestionsResponse = (GetFriendSuggestionsResponse) obj;
        // Keep this order lined up with the constructor's name list whenever a field is added or
        // removed.
        return new Object[]{getFriendSuggestionsResponse.experimentNames, getFriendSuggestionsResponse.experimentThreshold, getFriendSuggestionsResponse.imported, getFriendSuggestionsResponse.portraitVersion, getFriendSuggestionsResponse.promotedSuggestion, getFriendSuggestionsResponse.queryId, getFriendSuggestionsResponse.suggestion};
    }

    @Override
    public final Object newInstance() {
        return new GetFriendSuggestionsResponse();
    }

    public static GetFriendSuggestionsResponseJson getInstance() {
        return INSTANCE;
    }

    private GetFriendSuggestionsResponseJson() {
        // promotedSuggestion and suggestion share the DataSuggestedPersonJson mapping, while
        // imported uses DataImportedPersonJson.
        super(GetFriendSuggestionsResponse.class, "experimentNames", "experimentThreshold", DataImportedPersonJson.class, "imported", "portraitVersion", DataSuggestedPersonJson.class, "promotedSuggestion", "queryId", DataSuggestedPersonJson.class, "suggestion");
    }
}
