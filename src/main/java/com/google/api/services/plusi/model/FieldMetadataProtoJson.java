/*
 * One-field descriptor: FieldMetadataProto's internal object is described by
 * InternalFieldMetadataProtoJson, and getInstance hands out the shared INSTANCE.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class FieldMetadataProtoJson extends EsJson {
    static final FieldMetadataProtoJson INSTANCE = new FieldMetadataProtoJson();

    private FieldMetadataProtoJson() {
        super(FieldMetadataProto.class, InternalFieldMetadataProtoJson.class, "internal");
    }

    public static FieldMetadataProtoJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object newInstance() {
        return new FieldMetadataProto();
    }

    @Override
    public final Object[] getValues(Object obj) {
        // Casts inline because only one value is read; the array always has length one.
        return new Object[]{((FieldMetadataProto) obj).internal};
    }
}
