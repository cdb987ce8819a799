/*
 * EsJson mapping for CommonSegments, whose only field, segments, is a list with each item handled
 * by CommonSegmentJson.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class CommonSegmentsJson extends EsJson {
    static final CommonSegmentsJson INSTANCE = new CommonSegmentsJson();

    private CommonSegmentsJson() {
        super(CommonSegments.class, CommonSegmentJson.class, "segments");
    }

    @Override // com.google.android.apps.plus.json.EsJson
    public final Object[] getValues(Object obj) {
        // Returns the whole list as one value; an unset list comes back as null.
        return new Object[]{((CommonSegments) obj).segments};
    }

    @Override // com.google.android.apps.plus.json.EsJson
    public final Object newInstance() {
        return new CommonSegments();
    }

    public static CommonSegmentsJson getInstance() {
        return INSTANCE;
    }
}
