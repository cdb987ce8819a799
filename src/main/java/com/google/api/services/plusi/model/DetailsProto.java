/*
 * Groups a MoreDetailsProto and a SummaryDetailsProto; either field may be null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class DetailsProto extends GenericJson {
    public MoreDetailsProto moreDetails;
    public SummaryDetailsProto summaryDetails;
}
