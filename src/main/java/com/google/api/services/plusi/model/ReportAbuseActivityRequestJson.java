/*
 * Maps ReportAbuseActivityRequest to and from JSON through one shared instance. abuseReport,
 * commonFields and renderContext are nested and use DataAbuseReportJson, ApiaryFieldsJson and
 * RenderContextJson, each named just before its field.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between ReportAbuseActivityRequest and JSON, used through the single INSTANCE.
 */
public final class ReportAbuseActivityRequestJson extends EsJson<ReportAbuseActivityRequest> {

    static final ReportAbuseActivityRequestJson INSTANCE = new ReportAbuseActivityRequestJson();

    private ReportAbuseActivityRequestJson() {
        super(ReportAbuseActivityRequest.class, DataAbuseReportJson.class, "abuseReport",
                ApiaryFieldsJson.class, "commonFields", "enableTracing", "fbsVersionInfo",
                "isUndo", "itemId", RenderContextJson.class, "renderContext");
    }

    public static ReportAbuseActivityRequestJson getInstance() {
        return INSTANCE;
    }
}
