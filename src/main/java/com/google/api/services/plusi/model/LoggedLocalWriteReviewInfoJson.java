/*
 * Registers the five LoggedLocalWriteReviewInfo field names with the superclass. None is preceded
 * by a converter class, so each maps as a plain value, and getInstance returns the INSTANCE built
 * when the class loads.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between LoggedLocalWriteReviewInfo and JSON, used through the single INSTANCE.
 */
public final class LoggedLocalWriteReviewInfoJson extends EsJson<LoggedLocalWriteReviewInfo> {

    static final LoggedLocalWriteReviewInfoJson INSTANCE = new LoggedLocalWriteReviewInfoJson();

    private LoggedLocalWriteReviewInfoJson() {
        super(LoggedLocalWriteReviewInfo.class,
            "alsoShared", "clusterId", "newReview", "source", "textCommentLength");
    }

    public static LoggedLocalWriteReviewInfoJson getInstance() {
        return INSTANCE;
    }
}
