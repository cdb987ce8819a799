/*
 * Response data with a backend trace, a version string and the profile id; each may be null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class ReportProfileResponse extends GenericJson {
    public TraceRecords backendTrace;
    public String fbsVersionInfo;
    public String profileId;
}
