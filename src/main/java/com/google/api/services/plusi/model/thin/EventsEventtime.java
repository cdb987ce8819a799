/*
 * Maps an event time as a kind, a timezone string and a Long millisecond count.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

public final class EventsEventtime extends GenericJson {
    @Key
    public String kind;
    @JsonString
    @Key
    public Long timeMs;
    @Key
    public String timezone;
}
