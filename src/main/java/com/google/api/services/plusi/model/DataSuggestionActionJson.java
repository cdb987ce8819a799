/*
 * Converts DataSuggestionAction to and from JSON. accepted and actionType have no converter before
 * them and are the plain Boolean and String fields. The two id lists use DataSuggestedEntityIdJson
 * and DataCircleMemberIdJson.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between DataSuggestionAction and JSON, used through the single INSTANCE.
 */
public final class DataSuggestionActionJson extends EsJson<DataSuggestionAction> {

    static final DataSuggestionActionJson INSTANCE = new DataSuggestionActionJson();

    private DataSuggestionActionJson() {
        super(DataSuggestionAction.class,
            "accepted", "actionType", DataSuggestedEntityIdJson.class, "suggestedEntityId",
            DataCircleMemberIdJson.class, "suggestionId", "suggestionUi");
    }

    public static DataSuggestionActionJson getInstance() {
        return INSTANCE;
    }
}
