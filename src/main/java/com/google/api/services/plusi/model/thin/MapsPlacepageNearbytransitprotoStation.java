/*
 * JSON model for one station, holding its distance, marker id, link, grouped lines and two
 * coordinate values.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

import java.util.List;

public final class MapsPlacepageNearbytransitprotoStation extends GenericJson {
    @Key
    public String distance;
    @Key
    public String kind;
    @Key
    @JsonString
    public Long latE6;
    @Key
    public List<MapsPlacepageTransitstationscheduleLinegroup> lineGroup;
    @Key
    public MapsPlacepageLink link;
    @Key
    @JsonString
    public Long lngE6;
    @Key
    public String markerId;
}
