/*
 * Response model for an event update: TraceRecords, the PlusEvent and a version string.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class UpdateEventResponse extends GenericJson {
    public TraceRecords backendTrace;
    public PlusEvent event;
    public String fbsVersionInfo;
}
