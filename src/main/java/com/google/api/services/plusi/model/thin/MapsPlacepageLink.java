/*
 * Holds a link's text and url, each read from the JSON key of the same name.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * JSON model of MapsPlacepageLink.
 */
public final class MapsPlacepageLink extends GenericJson {

    @Key
    public String text;

    @Key
    public String url;
}
