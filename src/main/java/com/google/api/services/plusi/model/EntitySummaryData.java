/*
 * Holds a summary as plain text and as HTML, both null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class EntitySummaryData extends GenericJson {
    public String summaryPlaintext;
    public String summarySanitizedHtml;
}
