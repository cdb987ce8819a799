/*
 * Maps InternalFieldMetadataProto through EsJson; sourceSummary is handed to
 * InternalSourceSummaryProtoJson while isAuto stays a plain value.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class InternalFieldMetadataProtoJson extends EsJson {
    static final InternalFieldMetadataProtoJson INSTANCE = new InternalFieldMetadataProtoJson();

    private InternalFieldMetadataProtoJson() {
        super(InternalFieldMetadataProto.class, "isAuto", InternalSourceSummaryProtoJson.class, "sourceSummary");
    }

    @Override
    public final Object newInstance() {
        return new InternalFieldMetadataProto();
    }

    @Override
    public final Object[] getValues(Object o) {
        InternalFieldMetadataProto internalFieldMetadataProto = (InternalFieldMetadataProto) o;
        // Either field may be null if it was never set, because both are reference types; the
        // array simply carries whatever the fields hold.
        return new Object[]{internalFieldMetadataProto.isAuto, internalFieldMetadataProto.sourceSummary};
    }

    public static InternalFieldMetadataProtoJson getInstance() {
        return INSTANCE;
    }
}
