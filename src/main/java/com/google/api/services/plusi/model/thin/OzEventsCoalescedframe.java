/*
 * Frame that groups persons under one verb type, with a first and last time in milliseconds.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

import java.util.List;

public final class OzEventsCoalescedframe extends GenericJson {
    @Key
    public String kind;
    @Key
    public String verbType;
    @Key
    @JsonString
    public Long firstTimeMillis;
    @Key
    @JsonString
    public Long lastTimeMillis;
    @Key
    public Integer totalPersons;
    @Key
    public List<EmbedsPerson> person;
}
