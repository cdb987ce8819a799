/*
 * Request with a firstParty flag plus common fields, tracing flag and version info; unset Booleans
 * stay null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class GetSourcesRequest extends GenericJson {
    public ApiaryFields commonFields;
    public Boolean enableTracing;
    public String fbsVersionInfo;
    public Boolean firstParty;
}
