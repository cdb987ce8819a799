/*
 * Response holder that bundles trace records, a version string, a person list, system groups and
 * viewer circles.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class LoadSocialNetworkResponse extends GenericJson {
    public TraceRecords backendTrace;
    public String fbsVersionInfo;
    public DataPersonList personList;
    public DataSystemGroups systemGroups;
    public DataViewerCircles viewerCircles;
}
