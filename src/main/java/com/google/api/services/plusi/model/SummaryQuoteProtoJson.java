/*
 * Shared mapper for SummaryQuoteProto. author and highlight name their own Json classes, and
 * similarStatement names this same class, since each similar statement is another
 * SummaryQuoteProto.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class SummaryQuoteProtoJson
        extends EsJson {

    static final SummaryQuoteProtoJson INSTANCE = new SummaryQuoteProtoJson();

    private SummaryQuoteProtoJson() {
        // The class, not INSTANCE, is passed for similarStatement; INSTANCE is still null while
        // this constructor runs.
        super(SummaryQuoteProto.class, AuthorProtoJson.class, "author",
                SummaryHighlightJson.class, "highlight", SummaryQuoteProtoJson.class,
                "similarStatement", "summaryType", "text",
                "totalSimilarStatements");
    }

    @Override
    public final Object[] getValues(Object value) {
        SummaryQuoteProto obj = (SummaryQuoteProto) value;
        return new Object[] { obj.author, obj.highlight, obj.similarStatement, obj.summaryType, obj.text,
                obj.totalSimilarStatements
        };
    }

    @Override
    public final Object newInstance() {
        return new SummaryQuoteProto();
    }

    public static SummaryQuoteProtoJson getInstance() {
        return INSTANCE;
    }

}
