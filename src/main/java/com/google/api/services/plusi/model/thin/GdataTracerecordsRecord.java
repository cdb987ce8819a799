/*
 * Maps one record: description, key and kind strings plus a timestamp.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

public final class GdataTracerecordsRecord extends GenericJson {
    @Key
    public String description;
    @Key
    public String key;
    @Key
    public String kind;
    @JsonString
    @Key
    public Long timestamp;
}
