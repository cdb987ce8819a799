/*
 * JSON model listing nearby transit stations from startIndex onward, with hasMoreStations as a
 * flag and each station element parsed into its own station model.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class MapsPlacepageNearbytransitproto extends GenericJson {
    @Key
    public Boolean hasMoreStations;
    @Key
    public Boolean isStation;
    @Key
    public String kind;
    @Key
    public Integer startIndex;
    @Key
    public List<MapsPlacepageNearbytransitprotoStation> station;
}
