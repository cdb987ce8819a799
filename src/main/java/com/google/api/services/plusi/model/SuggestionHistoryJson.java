/*
 * Shared mapper for SuggestionHistory with one field.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class SuggestionHistoryJson
        extends EsJson {

    static final SuggestionHistoryJson INSTANCE = new SuggestionHistoryJson();

    /**
     * JSON_STRING sits before the name in the slot where other mappers put a nested Json class, so
     * this field is described by that constant rather than passed as a plain name.
     */
    private SuggestionHistoryJson() {
        super(SuggestionHistory.class, JSON_STRING, "dismissedTimestampMs");
    }

    @Override
    public final Object[] getValues(Object value) {
        return new Object[] { ((SuggestionHistory) value).dismissedTimestampMs
        };
    }

    @Override
    public final Object newInstance() {
        return new SuggestionHistory();
    }

    public static SuggestionHistoryJson getInstance() {
        return INSTANCE;
    }

}
