/*
 * Request holder that pairs a client log and common fields with a tracing flag and a version
 * string.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class PostClientLogsRequest extends GenericJson {
    public ClientOzExtension clientLog;
    public ApiaryFields commonFields;
    public Boolean enableTracing;
    public String fbsVersionInfo;
}
