/*
 * Shared converter for HighlightsData, whose single field needs no nested converter.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class HighlightsDataJson extends EsJson {
    static final HighlightsDataJson INSTANCE = new HighlightsDataJson();

    private HighlightsDataJson() {
        super(HighlightsData.class, "inclusionReason");
    }

    @Override
    public final Object[] getValues(Object o) {
        // With only one field, the cast and the read fit on one line; an argument that is not a
        // HighlightsData throws ClassCastException.
        return new Object[]{((HighlightsData) o).inclusionReason};
    }

    @Override
    public final Object newInstance() {
        return new HighlightsData();
    }

    public static HighlightsDataJson getInstance() {
        return INSTANCE;
    }
}
