/*
 * Maps InternalSourceSummaryProto through EsJson with two plain string fields and no nested
 * mappers; InternalFieldMetadataProtoJson refers to this class for its sourceSummary field.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class InternalSourceSummaryProtoJson extends EsJson {
    static final InternalSourceSummaryProtoJson INSTANCE = new InternalSourceSummaryProtoJson();

    private InternalSourceSummaryProtoJson() {
        super(InternalSourceSummaryProto.class, "dataset", "provider");
    }

    @Override
    public final Object newInstance() {
        return new InternalSourceSummaryProto();
    }

    @Override
    public final Object[] getValues(Object o) {
        InternalSourceSummaryProto internalSourceSummaryProto = (InternalSourceSummaryProto) o;
        // dataset comes first and provider second, matching the name order passed to the
        // superclass.
        return new Object[]{internalSourceSummaryProto.dataset, internalSourceSummaryProto.provider};
    }

    public static InternalSourceSummaryProtoJson getInstance() {
        return INSTANCE;
    }
}
