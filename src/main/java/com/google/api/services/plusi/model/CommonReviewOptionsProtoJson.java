/*
 * EsJson mapping for CommonReviewOptionsProto, which has only the textOptions string, so both the
 * name list and the value array hold one entry.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class CommonReviewOptionsProtoJson extends EsJson {
    static final CommonReviewOptionsProtoJson INSTANCE = new CommonReviewOptionsProtoJson();

    private CommonReviewOptionsProtoJson() {
        super(CommonReviewOptionsProto.class, "textOptions");
    }

    @Override // com.google.android.apps.plus.json.EsJson
    public final Object[] getValues(Object obj) {
        // Casts inline because only one field is read; an object of another type throws
        // ClassCastException.
        return new Object[]{((CommonReviewOptionsProto) obj).textOptions};
    }

    @Override // com.google.android.apps.plus.json.EsJson
    public final Object newInstance() {
        return new CommonReviewOptionsProto();
    }

    public static CommonReviewOptionsProtoJson getInstance() {
        return INSTANCE;
    }
}
