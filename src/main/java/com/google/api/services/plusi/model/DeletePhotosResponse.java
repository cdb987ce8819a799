/*
 * Public-field result holder: trace records, two version strings and a nullable Boolean success
 * flag.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class DeletePhotosResponse extends GenericJson {
    public TraceRecords backendTrace;
    public String fbsVersionInfo;
    public String kansasVersionInfo;
    public Boolean success;
}
