/*
 * Data holder pairing an isAuto flag with a nested InternalSourceSummaryProto.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class InternalFieldMetadataProto extends GenericJson {
    public Boolean isAuto;
    public InternalSourceSummaryProto sourceSummary;
}
