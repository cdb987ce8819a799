/*
 * Holds a single inclusionReason string, which is null when unset.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class HighlightsData extends GenericJson {
    public String inclusionReason;
}
