/*
 * Data holder for an event themes request that carries only common fields, a tracing flag and
 * version info.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class GetEventThemesRequest extends GenericJson {
    public ApiaryFields commonFields;
    public Boolean enableTracing;
    public String fbsVersionInfo;
}
