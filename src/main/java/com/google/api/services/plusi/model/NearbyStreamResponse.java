/*
 * Response model holding a Stream, a version string and backend trace records.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class NearbyStreamResponse extends GenericJson {

    public TraceRecords backendTrace;

    public String fbsVersionInfo;

    public Stream stream;

}
