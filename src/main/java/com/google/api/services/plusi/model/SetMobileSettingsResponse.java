/*
 * Mutable response body holding an optional backend trace and a version info string.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class SetMobileSettingsResponse extends GenericJson {
    public TraceRecords backendTrace;
    public String fbsVersionInfo;
}
