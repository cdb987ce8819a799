/*
 * Registers the three LoggedSuggestionSummaryInfo field names with the superclass. None is
 * preceded by a converter class, so each maps as a plain value, and getInstance returns the
 * INSTANCE built at class load.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between LoggedSuggestionSummaryInfo and JSON, used through the single INSTANCE.
 */
public final class LoggedSuggestionSummaryInfoJson extends EsJson<LoggedSuggestionSummaryInfo> {

    static final LoggedSuggestionSummaryInfoJson INSTANCE = new LoggedSuggestionSummaryInfoJson();

    private LoggedSuggestionSummaryInfoJson() {
        super(LoggedSuggestionSummaryInfo.class,
            "experimentNames", "numberOfSuggestionsLoaded", "portraitVersion");
    }

    public static LoggedSuggestionSummaryInfoJson getInstance() {
        return INSTANCE;
    }
}
