/*
 * Lists TraceRecordsRecord's description, key and timestamp for the EsJson base and reads them in
 * that order in getValues; the one shared instance is reached through getInstance.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class TraceRecordsRecordJson extends EsJson {
    static final TraceRecordsRecordJson INSTANCE = new TraceRecordsRecordJson();

    private TraceRecordsRecordJson() {
        // The JSON_STRING marker sits just before "timestamp", the only Long field, while the two
        // String names have no marker.
        super(TraceRecordsRecord.class, "description", "key", JSON_STRING, "timestamp");
    }

    @Override
    public final Object[] getValues(Object value) {
        TraceRecordsRecord traceRecordsRecord = (TraceRecordsRecord) value;
        // The array order, description, key then timestamp, follows the constructor's names.
        return new Object[]{traceRecordsRecord.description, traceRecordsRecord.key, traceRecordsRecord.timestamp};
    }

    @Override
    public final Object newInstance() {
        return new TraceRecordsRecord();
    }

    public static TraceRecordsRecordJson getInstance() {
        return INSTANCE;
    }
}
