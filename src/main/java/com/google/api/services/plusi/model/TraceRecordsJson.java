/*
 * Declares TraceRecords to the EsJson base as one "records" list field paired with
 * TraceRecordsRecordJson, then exposes that list in getValues and fresh empty objects in
 * newInstance.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class TraceRecordsJson extends EsJson {
    static final TraceRecordsJson INSTANCE = new TraceRecordsJson();

    private TraceRecordsJson() {
        super(TraceRecords.class, TraceRecordsRecordJson.class, "records");
    }

    @Override
    public final Object[] getValues(Object value) {
        TraceRecords traceRecords = (TraceRecords) value;
        // The list is put into the array as is, with the same position as "records" in the
        // constructor.
        return new Object[]{traceRecords.records};
    }

    @Override
    public final Object newInstance() {
        return new TraceRecords();
    }

    public static TraceRecordsJson getInstance() {
        return INSTANCE;
    }
}
