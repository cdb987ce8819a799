/*
 * Describes LoggedSuggestionSet to the EsJson base as one shared instance whose two fields, info
 * and summaryInfo, both hold nested objects.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class LoggedSuggestionSetJson extends EsJson {
    
    static final LoggedSuggestionSetJson INSTANCE = new LoggedSuggestionSetJson();
    
    private LoggedSuggestionSetJson() {
        // Each field name follows the handler class for its nested type: LoggedSuggestionInfoJson
        // for the info list and LoggedSuggestionSummaryInfoJson for summaryInfo.
        super(LoggedSuggestionSet.class, LoggedSuggestionInfoJson.class, "info", LoggedSuggestionSummaryInfoJson.class, "summaryInfo");
    }
    
    
    
    @Override
    public final Object[] getValues(Object o) {
        final LoggedSuggestionSet i = (LoggedSuggestionSet) o;
        return new Object[] {i.info, i.summaryInfo};
    }
    

    @Override
    public final Object newInstance() {
        return new LoggedSuggestionSet();
    }
    
    public static LoggedSuggestionSetJson getInstance() {
        return INSTANCE;
    }
}
