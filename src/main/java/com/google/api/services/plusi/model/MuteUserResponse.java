/*
 * Response model reporting isMuted for an id string, with two version strings and backend trace
 * records.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class MuteUserResponse extends GenericJson {

    public TraceRecords backendTrace;

    public String fbsVersionInfo;

    public Boolean isMuted;

    public String obfuscatedGaiaId;

    public String versionInfo;

}
