/*
 * Holds a success flag, backend trace records and a version info string for a guest-management
 * reply.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class EventManageGuestsResponse extends GenericJson {
    public TraceRecords backendTrace;
    public String fbsVersionInfo;
    public Boolean success;
}
