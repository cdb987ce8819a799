/*
 * Wraps a single HighlightsData value, null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class QuerySpecificData extends GenericJson
{
    public HighlightsData highlightsData;
}
