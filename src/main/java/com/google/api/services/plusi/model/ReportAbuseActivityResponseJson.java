/*
 * Maps ReportAbuseActivityResponse to and from JSON through one shared instance. Only backendTrace
 * is nested, through TraceRecordsJson, while fbsVersionInfo, isUndo and itemIds are plain names.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between ReportAbuseActivityResponse and JSON, used through the single INSTANCE.
 */
public final class ReportAbuseActivityResponseJson extends EsJson<ReportAbuseActivityResponse> {

    static final ReportAbuseActivityResponseJson INSTANCE = new ReportAbuseActivityResponseJson();

    private ReportAbuseActivityResponseJson() {
        super(ReportAbuseActivityResponse.class, TraceRecordsJson.class, "backendTrace",
                "fbsVersionInfo", "isUndo", "itemIds");
    }

    public static ReportAbuseActivityResponseJson getInstance() {
        return INSTANCE;
    }
}
