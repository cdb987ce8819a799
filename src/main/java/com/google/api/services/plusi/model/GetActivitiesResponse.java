/*
 * Plain data holder for an activities response, with public fields for the stream, layout,
 * sharebox settings, trace records and version info.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class GetActivitiesResponse extends GenericJson {
    public TraceRecords backendTrace;
    public EmbedClientItem deleted4;
    public String fbsVersionInfo;
    public Layout layout;
    public ShareboxSettings shareboxSettings;
    public Stream stream;
}
