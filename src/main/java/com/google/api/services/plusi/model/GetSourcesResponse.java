/*
 * Response listing available and used sources with a backend trace and version info; either list
 * may be null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class GetSourcesResponse extends GenericJson {
    public List<AvailableSource> availableSource;
    public TraceRecords backendTrace;
    public String fbsVersionInfo;
    public List<UsedSource> source;
}
