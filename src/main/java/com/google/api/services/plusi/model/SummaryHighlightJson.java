/*
 * Shared mapper for SummaryHighlight with three plain named fields: begin, end and text. getValues
 * reads them back in that order, and newInstance supplies the empty object to populate.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class SummaryHighlightJson
        extends EsJson {

    static final SummaryHighlightJson INSTANCE = new SummaryHighlightJson();

    private SummaryHighlightJson() {
        super(SummaryHighlight.class, "begin", "end", "text");
    }

    @Override
    public final Object[] getValues(Object value) {
        SummaryHighlight obj = (SummaryHighlight) value;
        return new Object[] { obj.begin, obj.end, obj.text
        };
    }

    @Override
    public final Object newInstance() {
        return new SummaryHighlight();
    }

    public static SummaryHighlightJson getInstance() {
        return INSTANCE;
    }

}
