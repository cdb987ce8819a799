/*
 * Response data holding a backend trace, a version string, an undo flag and the list of affected
 * item ids.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class ReportAbuseActivityResponse extends GenericJson {
    public TraceRecords backendTrace;
    public String fbsVersionInfo;
    public Boolean isUndo;
    public List<String> itemIds;
}
