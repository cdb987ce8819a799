package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between GoogleReviewProto and JSON, used through the single INSTANCE.
 */
public final class GoogleReviewProtoJson extends EsJson<GoogleReviewProto> {

    static final GoogleReviewProtoJson INSTANCE = new GoogleReviewProtoJson();

    private GoogleReviewProtoJson() {
        super(GoogleReviewProto.class,
            "fingerprint");
    }

    public static GoogleReviewProtoJson getInstance() {
        return INSTANCE;
    }
}
