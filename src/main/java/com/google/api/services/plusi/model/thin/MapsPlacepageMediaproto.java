/*
 * Holds one media item's url, mapped by @Key to the JSON key url.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * JSON model of MapsPlacepageMediaproto.
 */
public final class MapsPlacepageMediaproto extends GenericJson {

    @Key
    public String url;
}
