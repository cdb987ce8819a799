/*
 * Response holding a backend trace, version info and the owner's device location info, all
 * nullable.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class GetOwnerDeviceLocationInfoResponse extends GenericJson {
    public TraceRecords backendTrace;
    public String fbsVersionInfo;
    public OwnerDeviceLocationInfo ownerInfo;
}
