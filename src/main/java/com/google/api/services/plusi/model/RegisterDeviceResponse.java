/*
 * Response holder with a backend trace and an fbsVersionInfo string.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class RegisterDeviceResponse extends GenericJson {
    public TraceRecords backendTrace;
    public String fbsVersionInfo;
}
