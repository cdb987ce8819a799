/*
 * Describes DataComment to the EsJson base as thirteen fields: plain values, two names marked
 * JSON_STRING, and four nested objects with their helpers. A single shared instance builds empty
 * DataComment objects and returns all thirteen values in the order the names were given.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * The Implementation of DataComment for Json
 */
public final class DataCommentJson extends EsJson {
    static final DataCommentJson INSTANCE = new DataCommentJson();

    private DataCommentJson() {
        // JSON_STRING precedes only creationTimestamp and lastUpdateTimestamp, while timestamp
        // carries no marker. originalTextSegments and textSegments use different helpers,
        // EditSegmentsJson and ViewSegmentsJson.
        super(DataComment.class, "asbeActivityId", "commentType", "contentType",
                JSON_STRING, "creationTimestamp", "id", JSON_STRING,
                "lastUpdateTimestamp", "originalText",
                EditSegmentsJson.class, "originalTextSegments",
                DataPlusOneJson.class, "plusOne", "text",
                ViewSegmentsJson.class, "textSegments", "timestamp",
                DataUserJson.class, "user");
    }

    /**
     * Returns an implementation of DataComment for Json
     */
    public static DataCommentJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object newInstance() {
        return new DataComment();
    }

    @Override
    public final Object[] getValues(Object object) {
        DataComment value = (DataComment) object;
        // Thirteen values, in the same order as the thirteen names. A field added to DataComment
        // needs its name above and its value here, both at the same position.
        return new Object[] { value.asbeActivityId, value.commentType, value.contentType,
                              value.creationTimestamp, value.id, value.lastUpdateTimestamp, value.originalText,
                              value.originalTextSegments, value.plusOne, value.text,
                              value.textSegments, value.timestamp, value.user };
    }
}
