/*
 * Singleton converter for ReportAbusePhotoResponse: the constructor names its two fields,
 * getValues returns their values in that order, and newInstance gives an empty object to fill.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ReportAbusePhotoResponseJson extends EsJson {
    static final ReportAbusePhotoResponseJson INSTANCE = new ReportAbusePhotoResponseJson();

    private ReportAbusePhotoResponseJson() {
        // backendTrace is preceded by TraceRecordsJson as its nested converter; fbsVersionInfo is
        // a plain name.
        super(ReportAbusePhotoResponse.class, new Object[]{TraceRecordsJson.class, "backendTrace", "fbsVersionInfo"});
    }

    @Override
    public final Object[] getValues(Object value) {
        ReportAbusePhotoResponse reportAbusePhotoResponse = (ReportAbusePhotoResponse) value;
        return new Object[]{reportAbusePhotoResponse.backendTrace, reportAbusePhotoResponse.fbsVersionInfo};
    }

    @Override
    public final Object newInstance() {
        return new ReportAbusePhotoResponse();
    }

    public static ReportAbusePhotoResponseJson getInstance() {
        return INSTANCE;
    }
}
