/*
 * Singleton converter for ReportAbusePhotoRequest, built on EsJson. The constructor passes the
 * model class and a flat list in which some field names are preceded by a tag for their value.
 * getValues returns the nine field values in the same order as the nine names. newInstance yields
 * an empty request for the base class to populate, and getInstance hands out the one shared
 * object.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ReportAbusePhotoRequestJson extends EsJson {
    static final ReportAbusePhotoRequestJson INSTANCE = new ReportAbusePhotoRequestJson();

    private ReportAbusePhotoRequestJson() {
        // abuseReport and commonFields are preceded by their nested converters. photoId is
        // preceded by the inherited JSON_STRING marker instead, and every other name is plain.
        super(ReportAbusePhotoRequest.class, new Object[]{DataAbuseReportJson.class, "abuseReport",
                "authkey", ApiaryFieldsJson.class, "commonFields", "enableTracing", "fbsVersionInfo",
                "ownerId", JSON_STRING, "photoId", "reportToken", "signedClusterId"});
    }

    @Override
    public final Object[] getValues(Object value) {
        ReportAbusePhotoRequest reportAbusePhotoRequest = (ReportAbusePhotoRequest) value;
        // The order here must track the constructor's names, including photoId in seventh place,
        // so a reorder in one list needs the same reorder in the other.
        return new Object[]{reportAbusePhotoRequest.abuseReport, reportAbusePhotoRequest.authkey,
                reportAbusePhotoRequest.commonFields, reportAbusePhotoRequest.enableTracing,
                reportAbusePhotoRequest.fbsVersionInfo, reportAbusePhotoRequest.ownerId,
                reportAbusePhotoRequest.photoId, reportAbusePhotoRequest.reportToken,
                reportAbusePhotoRequest.signedClusterId};
    }

    @Override
    public final Object newInstance() {
        return new ReportAbusePhotoRequest();
    }

    public static ReportAbusePhotoRequestJson getInstance() {
        return INSTANCE;
    }
}
