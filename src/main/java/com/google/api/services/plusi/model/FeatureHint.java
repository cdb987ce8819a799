/*
 * Pairs a CommonSegments value in segments with a type String.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class FeatureHint extends GenericJson {
    public CommonSegments segments;
    public String type;
}
