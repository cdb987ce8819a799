/*
 * Data holder for a single-activity response: the update, plus trace records and version info.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class GetActivityResponse extends GenericJson {
    public TraceRecords backendTrace;
    public String fbsVersionInfo;
    public Update update;
}
