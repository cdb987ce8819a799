/*
 * Model wrapping a list of TraceRecordsRecord entries; records is null, not empty, until assigned.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class TraceRecords extends GenericJson {
    public List<TraceRecordsRecord> records;
}
