/*
 * Holds the result string and success flag of an event response, plus backend trace and version
 * info.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class EventRespondResponse extends GenericJson {
    public TraceRecords backendTrace;
    public String fbsVersionInfo;
    public String result;
    public Boolean success;
}
