/*
 * Maps one pano: Long latitudeE6 and longitudeE6, Double pitchDeg and yawDeg, a panoId, a type, a
 * link, and both a single thumbnailUrl and a thumbnailUrls list.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class MapsPlacepageCityblockprotoPano extends GenericJson {
    @Key
    public String kind;
    @Key
    public Long latitudeE6;
    @Key
    public MapsPlacepageLink link;
    @Key
    public Long longitudeE6;
    @Key
    public String panoId;
    @Key
    public Double pitchDeg;
    @Key
    public String thumbnailUrl;
    @Key
    public List<String> thumbnailUrls;
    @Key
    public String type;
    @Key
    public Double yawDeg;
}
