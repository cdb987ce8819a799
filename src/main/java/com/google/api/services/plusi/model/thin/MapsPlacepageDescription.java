/*
 * Maps a description's text, kind, extra attribution text and an attribution MapsPlacepageLink
 * from JSON.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class MapsPlacepageDescription extends GenericJson {
    @Key
    public String additionalAttributionText;
    @Key
    public MapsPlacepageLink attribution;
    @Key
    public String kind;
    @Key
    public String text;
}
