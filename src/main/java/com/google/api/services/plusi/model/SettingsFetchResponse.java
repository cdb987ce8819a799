/*
 * Mutable response body with an optional backend trace, a version info string and an
 * OzDataSettings object.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class SettingsFetchResponse extends GenericJson {
    public TraceRecords backendTrace;
    public String fbsVersionInfo;
    public OzDataSettings settings;
}
