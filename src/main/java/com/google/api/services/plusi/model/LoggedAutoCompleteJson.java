package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Singleton converter for LoggedAutoComplete through EsJson. The constructor registers seven field
 * names, getValues returns their values in that same order, and newInstance creates the empty
 * object that the superclass fills.
 */
public final class LoggedAutoCompleteJson extends EsJson {
    static final LoggedAutoCompleteJson INSTANCE = new LoggedAutoCompleteJson();

    @Override
    public final Object[] getValues(Object obj) {
        LoggedAutoComplete loggedAutoComplete = (LoggedAutoComplete) obj;
        return new Object[] {
                loggedAutoComplete.acceptedQuery, loggedAutoComplete.gaiaId, loggedAutoComplete.personalizationType,
                loggedAutoComplete.query, loggedAutoComplete.sourceNamespace, loggedAutoComplete.suggestedText,
                loggedAutoComplete.type
        };
    }

    @Override
    public final Object newInstance() {
        return new LoggedAutoComplete();
    }

    public static LoggedAutoCompleteJson getInstance() {
        return INSTANCE;
    }

    private LoggedAutoCompleteJson() {
        // JSON_STRING sits before "gaiaId", the slot where other converters in this package put
        // the converter class for the next field; the other six names carry no such token.
        super(LoggedAutoComplete.class, "acceptedQuery", JSON_STRING, "gaiaId", "personalizationType", "query",
                "sourceNamespace", "suggestedText", "type");
    }
}
