/*
 * One trace record as JSON, made of three strings and a timestamp.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

public final class GdataTracerecordsRecord extends GenericJson
{

    @Key
    private String description;
    @Key
    private String key;
    @Key
    private String kind;
    @JsonString
    @Key
    private Long timestamp;

    public GdataTracerecordsRecord()
    {
    }
}
