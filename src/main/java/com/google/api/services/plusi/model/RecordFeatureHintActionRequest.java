/*
 * Request holder with common fields, a tracing flag, an fbsVersionInfo string and a list of
 * FeatureHintAction entries.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class RecordFeatureHintActionRequest extends GenericJson {
    public ApiaryFields commonFields;
    public Boolean enableTracing;
    public String fbsVersionInfo;
    public List<FeatureHintAction> featureHintAction;
}
