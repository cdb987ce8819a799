/*
 * Response to the location ACL change, carrying a backend trace and version info.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class MobileDeviceLocationAclsMutateResponse extends GenericJson {
    public TraceRecords backendTrace;
    public String fbsVersionInfo;
}
