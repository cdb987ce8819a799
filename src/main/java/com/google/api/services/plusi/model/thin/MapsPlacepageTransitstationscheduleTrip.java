/*
 * JSON model for one trip by headsign: a departure list, separate first and last departures of the
 * same type, and a link. Nesting runs station, line group, line, trip, departure.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class MapsPlacepageTransitstationscheduleTrip extends GenericJson {
    @Key
    public List<MapsPlacepageTransitstationscheduleDeparture> departure;
    @Key
    public MapsPlacepageTransitstationscheduleDeparture firstDeparture;
    @Key
    public String headsign;
    @Key
    public String kind;
    @Key
    public MapsPlacepageTransitstationscheduleDeparture lastDeparture;
    @Key
    public MapsPlacepageLink link;
}
