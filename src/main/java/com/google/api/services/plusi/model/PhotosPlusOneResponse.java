/*
 * Data holder for a plus-one reply: trace records, version text, the resulting DataPlusOne and a
 * success flag.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class PhotosPlusOneResponse extends GenericJson {

    public TraceRecords backendTrace;

    public String fbsVersionInfo;

    public DataPlusOne plusOne;

    public Boolean success;
}
