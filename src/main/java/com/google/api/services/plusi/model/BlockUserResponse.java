/*
 * Holds a backend trace and two version strings; it has no result field.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class BlockUserResponse extends GenericJson {
    public TraceRecords backendTrace;
    public String fbsVersionInfo;
    public String versionInfo;
}
