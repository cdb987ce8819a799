/*
 * Plain data holder for a contact sync reply: an aggregation flag, backend trace records, failed
 * contact identifiers, a version info string and a status string.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class SyncMobileContactsResponse extends GenericJson {
    public Boolean aggregationSyncRequired;
    public TraceRecords backendTrace;
    public List<DataCircleMemberId> failedContact;
    public String fbsVersionInfo;
    public String status;
}
