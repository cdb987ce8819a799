/*
 * Holds an image's url with Integer width and height, each null when absent.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class TacotownPhotosDataImage extends GenericJson {
    @Key
    public Integer height;
    @Key
    public String kind;
    @Key
    public String url;
    @Key
    public Integer width;
}
