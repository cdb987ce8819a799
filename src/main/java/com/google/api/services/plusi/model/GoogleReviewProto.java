package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of GoogleReviewProto; converted by GoogleReviewProtoJson.
 */
public final class GoogleReviewProto extends GenericJson {

    public String fingerprint;
}
