/*
 * Holds four Long marks and a kind string; every Long is annotated @JsonString, so it is read from
 * and written as a quoted decimal string, and a missing key leaves its field null.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

public final class GcommHangoutstartcontextLatencymarks extends GenericJson {
    @JsonString
    @Key
    public Long clientLaunch;
    @Key
    public String kind;
    @JsonString
    @Key
    public Long serverCreateRedirectEnd;
    @JsonString
    @Key
    public Long serverCreateRoomEnd;
    @JsonString
    @Key
    public Long serverCreateRoomStart;
}
