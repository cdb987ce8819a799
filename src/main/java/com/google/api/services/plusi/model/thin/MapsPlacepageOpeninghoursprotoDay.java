/*
 * JSON model for one day of opening hours, holding its name, a currentDay flag and its list of
 * time intervals.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class MapsPlacepageOpeninghoursprotoDay extends GenericJson {
    @Key
    public Boolean currentDay;
    @Key
    public String dayName;
    @Key
    public List<MapsPlacepageOpeninghoursprotoDayInterval> interval;
    @Key
    public String kind;
}
