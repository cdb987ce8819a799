/*
 * JSON model for opening hours: a list of days, a separate today entry of the same day type, a raw
 * time schedule, a title and an attribution link.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class MapsPlacepageOpeninghoursproto extends GenericJson {
    @Key
    public MapsPlacepageLink attribution;
    @Key
    public List<MapsPlacepageOpeninghoursprotoDay> day;
    @Key
    public String kind;
    @Key
    public GeostoreTimescheduleproto timeSchedule;
    @Key
    public String title;
    @Key
    public MapsPlacepageOpeninghoursprotoDay today;
}
