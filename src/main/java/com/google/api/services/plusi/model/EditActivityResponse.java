/*
 * Public-field holder of backend trace records, version text and an Update object.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class EditActivityResponse extends GenericJson {
    public TraceRecords backendTrace;
    public String fbsVersionInfo;
    public Update update;
}
