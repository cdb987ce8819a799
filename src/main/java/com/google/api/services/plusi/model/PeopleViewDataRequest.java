/*
 * JSON request model with common fields, a tracing flag, a version string and a list of
 * DataRequestParameter entries.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class PeopleViewDataRequest extends GenericJson {
    public ApiaryFields commonFields;

    public Boolean enableTracing;

    public String fbsVersionInfo;

    public List<DataRequestParameter> parameter;
}
