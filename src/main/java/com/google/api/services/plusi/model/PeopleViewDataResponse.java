/*
 * JSON response model with a TraceRecords backendTrace, a version string and a list of
 * ListResponse entries.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class PeopleViewDataResponse extends GenericJson {
    public TraceRecords backendTrace;

    public String fbsVersionInfo;

    public List<ListResponse> listResponse;
}
