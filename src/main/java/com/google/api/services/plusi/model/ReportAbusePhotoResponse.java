/*
 * Response data with a backend trace and a version string; either may be null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class ReportAbusePhotoResponse extends GenericJson {
    public TraceRecords backendTrace;
    public String fbsVersionInfo;
}
