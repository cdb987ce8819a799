/*
 * Response holder with only a backend trace and a version string.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class PostClientLogsResponse extends GenericJson {
    public TraceRecords backendTrace;
    public String fbsVersionInfo;
}
