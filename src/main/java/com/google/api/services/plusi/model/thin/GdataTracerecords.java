/*
 * Wraps a kind and a list of GdataTracerecordsRecord entries parsed from a JSON array.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class GdataTracerecords extends GenericJson {
    @Key
    public String kind;
    @Key
    public List<GdataTracerecordsRecord> records;
}
