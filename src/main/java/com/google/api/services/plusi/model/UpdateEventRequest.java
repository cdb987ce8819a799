/*
 * Request model for updating an event: common ApiaryFields, a tracing flag, the PlusEvent and a
 * version string.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class UpdateEventRequest extends GenericJson {
    public ApiaryFields commonFields;
    public Boolean enableTracing;
    public PlusEvent event;
    public String fbsVersionInfo;
}
