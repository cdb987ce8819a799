/*
 * Holds just two fields: backend trace records and a version string.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class EditModerationStateResponse extends GenericJson {
    public TraceRecords backendTrace;

    public String fbsVersionInfo;
}
