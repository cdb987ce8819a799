/*
 * Response holder carrying a trace, a layout, sharebox settings, a stream, a version string and
 * the field named deleted4.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class PostActivityResponse extends GenericJson {
    public TraceRecords backendTrace;
    public EmbedClientItem deleted4;
    public String fbsVersionInfo;
    public Layout layout;
    public ShareboxSettings shareboxSettings;
    public Stream stream;
}
