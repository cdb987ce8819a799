/*
 * Maps a kind, a link, a thumbnail URL and a list of MapsPlacepageCityblockprotoPano entries from
 * JSON.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class MapsPlacepageCityblockproto extends GenericJson {
    @Key
    public String kind;
    @Key
    public MapsPlacepageLink link;
    @Key
    public List<MapsPlacepageCityblockprotoPano> pano;
    @Key
    public String thumbnailUrl;
}
