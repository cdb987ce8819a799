/*
 * JSON model for one departure: display time, headway, realtime status, and interpolated and
 * next-day flags.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

public final class MapsPlacepageTransitstationscheduleDeparture extends GenericJson {
    @Key
    public String headway;
    @Key
    public Boolean interpolated;
    @Key
    public Boolean isNextDay;
    @Key
    public String kind;
    @Key
    public String realtimeStatus;
    @Key
    public String time;
    @Key
    @JsonString
    public Long timestamp;
}
