/*
 * Singleton converter for ReportProfileResponse: the constructor lists three field names,
 * getValues reads them back in the same order, and newInstance supplies an empty response.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ReportProfileResponseJson extends EsJson {
    static final ReportProfileResponseJson INSTANCE = new ReportProfileResponseJson();

    private ReportProfileResponseJson() {
        // Only backendTrace carries a converter class, TraceRecordsJson, ahead of its name; the
        // other two names are plain.
        super(ReportProfileResponse.class, new Object[]{TraceRecordsJson.class, "backendTrace", "fbsVersionInfo", "profileId"});
    }

    @Override
    public final Object[] getValues(Object value) {
        ReportProfileResponse reportProfileResponse = (ReportProfileResponse) value;
        return new Object[]{reportProfileResponse.backendTrace, reportProfileResponse.fbsVersionInfo, reportProfileResponse.profileId};
    }

    @Override
    public final Object newInstance() {
        return new ReportProfileResponse();
    }

    public static ReportProfileResponseJson getInstance() {
        return INSTANCE;
    }
}
