/*
 * Request data for reporting a profile: an abuse report, common fields, a tracing flag, a version
 * string and the owner id.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class ReportProfileRequest extends GenericJson {
    public DataAbuseReport abuseReport;
    public ApiaryFields commonFields;
    public Boolean enableTracing;
    public String fbsVersionInfo;
    public String ownerId;
}
