/*
 * Maps click tracking data: additional data, geocode, original URL, provider and kind strings plus
 * a nested LogsClicktrackingcgi object.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class MapsPlacepageClicktrackingdataproto extends GenericJson {
    @Key
    public String additionalData;
    @Key
    public LogsClicktrackingcgi clickTrackingCgi;
    @Key
    public String geocode;
    @Key
    public String kind;
    @Key
    public String originalUrl;
    @Key
    public String provider;
}
