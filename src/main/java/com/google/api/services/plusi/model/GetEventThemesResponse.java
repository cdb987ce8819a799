/*
 * Data holder for an event themes response: a list of themes plus trace records and version info.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class GetEventThemesResponse extends GenericJson {
    public TraceRecords backendTrace;
    public String fbsVersionInfo;
    public List<Theme> themes;
}
