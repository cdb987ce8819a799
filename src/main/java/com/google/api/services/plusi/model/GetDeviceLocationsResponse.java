/*
 * Response with trace records, a version string and a list of user device locations, each null
 * until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class GetDeviceLocationsResponse extends GenericJson {

    public TraceRecords backendTrace;

    public String fbsVersionInfo;

    public List<UserDeviceLocation> userDeviceLocation;

}
