/*
 * JSON model for one static map image: its source string with Long width and height.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class MapsPlacepageStaticmapprotoImage extends GenericJson {
    @Key
    public Long height;
    @Key
    public String kind;
    @Key
    public String src;
    @Key
    public Long width;
}
