/*
 * Mutable response holder whose public fields each start null and are filled through
 * GetVolumeControlsResponseJson.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class GetVolumeControlsResponse extends GenericJson {
    public TraceRecords backendTrace;
    public String fbsVersionInfo;
    public VolumeControlMap map;
}
