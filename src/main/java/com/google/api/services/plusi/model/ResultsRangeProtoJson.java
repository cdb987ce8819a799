/*
 * Singleton converter for ResultsRangeProto, whose list contains one plain name.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ResultsRangeProtoJson extends EsJson {
    static final ResultsRangeProtoJson INSTANCE = new ResultsRangeProtoJson();

    private ResultsRangeProtoJson() {
        super(ResultsRangeProto.class, new Object[]{"resultsRange"});
    }

    @Override
    public final Object[] getValues(Object value) {
        // Returns a one-element array; a null field yields an array holding null.
        return new Object[]{((ResultsRangeProto) value).resultsRange};
    }

    @Override
    public final Object newInstance() {
        return new ResultsRangeProto();
    }

    public static ResultsRangeProtoJson getInstance() {
        return INSTANCE;
    }
}
