/*
 * Request holder with common fields, a tracing flag, an fbsVersionInfo string and one
 * DataSuggestionAction.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class RecordSuggestionRequest extends GenericJson {
    public ApiaryFields commonFields;
    public Boolean enableTracing;
    public String fbsVersionInfo;
    public DataSuggestionAction suggestionAction;
}
