/*
 * Holds one nullable results-range string.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class ResultsRangeProto extends GenericJson {
    public String resultsRange;
}
