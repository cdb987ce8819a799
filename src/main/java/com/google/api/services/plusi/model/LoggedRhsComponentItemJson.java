/*
 * Singleton mapper for LoggedRhsComponentItem, which has nine fields. Four of those fields are
 * nested objects, each described by another mapper class named in the constructor.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class LoggedRhsComponentItemJson extends EsJson {
    static final LoggedRhsComponentItemJson INSTANCE = new LoggedRhsComponentItemJson();

    private LoggedRhsComponentItemJson() {
        // LoggedCircleJson, LoggedCircleMemberJson, LoggedSquareJson and LoggedSuggestionInfoJson
        // precede circle, person, square and suggestionInfo. JSON_STRING precedes gamesLabelId
        // only, and the remaining four names stand bare.
        super(LoggedRhsComponentItem.class, LoggedCircleJson.class, "circle", "col", "connectSiteId", JSON_STRING, "gamesLabelId", "localWriteReviewClusterId", LoggedCircleMemberJson.class, "person", "row", LoggedSquareJson.class, "square", LoggedSuggestionInfoJson.class, "suggestionInfo");
    }

    @Override
    public final Object[] getValues(Object loggedRhsComponentItem) {
        LoggedRhsComponentItem rhsComponentItem = (LoggedRhsComponentItem) loggedRhsComponentItem;
        // Nine values that match the nine names in the constructor, from circle through
        // suggestionInfo. The nested objects are returned whole.
        return new Object[] { rhsComponentItem.circle, rhsComponentItem.col, rhsComponentItem.connectSiteId, rhsComponentItem.gamesLabelId, rhsComponentItem.localWriteReviewClusterId, rhsComponentItem.person, rhsComponentItem.row, rhsComponentItem.square, rhsComponentItem.suggestionInfo };
    }

    @Override
    public final Object newInstance() {
        return new LoggedRhsComponentItem();
    }

    public static LoggedRhsComponentItemJson getInstance() {
        return INSTANCE;
    }
}
