/*
 * Maps one time endpoint as separate JSON fields: Integer day, hour, minute, second, week and
 * year, with dayType, month, weekType and kind strings; any unset key stays null, so a partial
 * endpoint carries only the parts present.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class GeostoreTimeendpointproto extends GenericJson {
    @Key
    public Integer day;
    @Key
    public String dayType;
    @Key
    public Integer hour;
    @Key
    public String kind;
    @Key
    public Integer minute;
    @Key
    public String month;
    @Key
    public Integer second;
    @Key
    public Integer week;
    @Key
    public String weekType;
    @Key
    public Integer year;
}
