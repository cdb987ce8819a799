/*
 * Converts DataAbuseReport through one shared object. None of its five names, from abuseSubtype to
 * destinationStreamId, has a converter class before it.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between DataAbuseReport and JSON, used through the single INSTANCE.
 */
public final class DataAbuseReportJson extends EsJson<DataAbuseReport> {

    static final DataAbuseReportJson INSTANCE = new DataAbuseReportJson();

    private DataAbuseReportJson() {
        super(DataAbuseReport.class,
            "abuseSubtype", "abuseType", "comment", "contextSubtype", "destinationStreamId");
    }

    public static DataAbuseReportJson getInstance() {
        return INSTANCE;
    }
}
