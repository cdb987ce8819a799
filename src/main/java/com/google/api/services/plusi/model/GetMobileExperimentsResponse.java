/*
 * Data holder for a mobile experiments response: a list of experiments with trace records and
 * version info.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class GetMobileExperimentsResponse extends GenericJson {
    public TraceRecords backendTrace;
    public List<GetMobileExperimentsResponseExperiment> experiment;
    public String fbsVersionInfo;
}
