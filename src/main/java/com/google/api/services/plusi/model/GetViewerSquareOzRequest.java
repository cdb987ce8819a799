/*
 * Request model for the viewer's data on a single square, picked by its square id, with optional
 * consistentRead and tracing flags.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class GetViewerSquareOzRequest extends GenericJson {
    public ApiaryFields commonFields;
    public Boolean consistentRead;
    public Boolean enableTracing;
    public String fbsVersionInfo;
    public String obfuscatedSquareId;
}
