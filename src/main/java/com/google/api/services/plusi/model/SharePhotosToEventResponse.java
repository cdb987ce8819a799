/*
 * Mutable response body with an optional backend trace, a version info string and a list of
 * DataPhoto objects.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class SharePhotosToEventResponse extends GenericJson {
    public TraceRecords backendTrace;
    public String fbsVersionInfo;
    public List<DataPhoto> photo;
}
