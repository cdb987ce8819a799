/*
 * Data holder for a search response: trace records, a version info string and the results.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class SearchQueryResponse extends GenericJson {
    public TraceRecords backendTrace;
    public String fbsVersionInfo;
    public SearchResults results;
}
