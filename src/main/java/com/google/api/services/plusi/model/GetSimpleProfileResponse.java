/*
 * Response model wrapping a SimpleProfile together with the backend trace and fbsVersionInfo.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class GetSimpleProfileResponse extends GenericJson {
    public TraceRecords backendTrace;
    public String fbsVersionInfo;
    public SimpleProfile profile;
}
