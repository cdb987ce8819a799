/*
 * Response model holding the fetched photo settings, together with the backend trace and
 * fbsVersionInfo.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class GetPhotosSettingsResponse extends GenericJson {
    public TraceRecords backendTrace;
    public String fbsVersionInfo;
    public DataSettings settings;
}
