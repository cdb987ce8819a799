/*
 * Maps ReportProfileRequest to and from JSON through one shared instance. abuseReport and
 * commonFields are nested and converted by DataAbuseReportJson and ApiaryFieldsJson; the other
 * three fields are plain names.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between ReportProfileRequest and JSON, used through the single INSTANCE.
 */
public final class ReportProfileRequestJson extends EsJson<ReportProfileRequest> {

    static final ReportProfileRequestJson INSTANCE = new ReportProfileRequestJson();

    private ReportProfileRequestJson() {
        super(ReportProfileRequest.class, DataAbuseReportJson.class, "abuseReport",
            ApiaryFieldsJson.class, "commonFields", "enableTracing", "fbsVersionInfo", "ownerId");
    }

    public static ReportProfileRequestJson getInstance() {
        return INSTANCE;
    }
}
