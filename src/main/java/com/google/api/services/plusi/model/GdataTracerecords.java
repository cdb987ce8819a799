/*
 * JSON model holding a kind string and a list of trace records, with each record parsed into a
 * GdataTracerecordsRecord.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class GdataTracerecords extends GenericJson
{

    @Key
    private String kind;
    @Key
    private List<GdataTracerecordsRecord> records;

    public GdataTracerecords()
    {
    }
}
