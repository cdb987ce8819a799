/*
 * Response carrying a nullable Boolean disableAutoTagging beside trace records and a version
 * string.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class GetAutoTaggingPreferenceResponse extends GenericJson {

    public TraceRecords backendTrace;

    public Boolean disableAutoTagging;

    public String fbsVersionInfo;

}
