/*
 * Registers EditorialSummariesProto with EsJson through one shared instance; all three fields are
 * nested SummaryQuoteProto objects, so SummaryQuoteProtoJson is repeated before each name rather
 * than given once.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class EditorialSummariesProtoJson extends EsJson {
    static final EditorialSummariesProtoJson INSTANCE = new EditorialSummariesProtoJson();

    private EditorialSummariesProtoJson() {
        super(EditorialSummariesProto.class, SummaryQuoteProtoJson.class, "longSummary", SummaryQuoteProtoJson.class,
                "mediumSummary", SummaryQuoteProtoJson.class, "shortSummary");
    }

    public static EditorialSummariesProtoJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object newInstance() {
        return new EditorialSummariesProto();
    }

    @Override
    public final Object[] getValues(Object obj) {
        EditorialSummariesProto editorialSummariesProto = (EditorialSummariesProto) obj;
        // Reads the summaries long, medium, short, matching the constructor list; an unset summary
        // becomes a null entry in the array.
        return new Object[]{editorialSummariesProto.longSummary, editorialSummariesProto.mediumSummary,
                editorialSummariesProto.shortSummary};
    }
}
