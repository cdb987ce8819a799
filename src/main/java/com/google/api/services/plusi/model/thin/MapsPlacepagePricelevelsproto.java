/*
 * JSON model listing price level options under one display label.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

import java.util.List;

public final class MapsPlacepagePricelevelsproto extends GenericJson {
    @Key
    public String kind;
    @Key
    public String labelDisplay;
    @Key
    public List<MapsPlacepagePricelevelproto> priceLevel;
    @Key
    @JsonString
    public Long ratedValueId;
}
