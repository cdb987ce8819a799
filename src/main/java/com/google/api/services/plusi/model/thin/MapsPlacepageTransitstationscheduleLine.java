/*
 * JSON model for one transit line, with an id, destination text, a line snippet, a link and a list
 * of trips that in turn hold departures.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class MapsPlacepageTransitstationscheduleLine extends GenericJson {
    @Key
    public String destinations;
    @Key
    public String kind;
    @Key
    public String lineId;
    @Key
    public MapsPlacepageLinesnippet lineSnippet;
    @Key
    public MapsPlacepageLink link;
    @Key
    public List<MapsPlacepageTransitstationscheduleTrip> trip;
}
