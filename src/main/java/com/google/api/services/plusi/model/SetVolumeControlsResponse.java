/*
 * Mutable response body with an optional backend trace, a version info string and a nullable
 * Boolean value.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class SetVolumeControlsResponse extends GenericJson {
    public TraceRecords backendTrace;
    public String fbsVersionInfo;
    public Boolean value;
}
