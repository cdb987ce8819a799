/*
 * Groups three summary quotes of the same type, long, medium and short, each null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class EditorialSummariesProto extends GenericJson {

    public SummaryQuoteProto longSummary;

    public SummaryQuoteProto mediumSummary;

    public SummaryQuoteProto shortSummary;

}
