/*
 * Response to a get-by-id request. It holds a list of Update objects, a version-info string and
 * nested trace records, and any of them may be null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class GetActivitiesByIdResponse extends GenericJson {
    public TraceRecords backendTrace;
    public String fbsVersionInfo;
    public List<Update> update;
}
