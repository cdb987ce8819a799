/*
 * JSON model for a report form about a photo or video: submit URL, title, locale, country, an
 * identifier string, feature URLs, and separate lists of source URLs for photos and videos.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class MapsPlacepagePhotovideoprotoReportinappropriatephotovideo extends GenericJson {
    @Key
    public String country;
    @Key
    public String kind;
    @Key
    public String latLngCid;
    @Key
    public String locale;
    @Key
    public String photoFeatureUrl;
    @Key
    public List<String> photoSourceUrl;
    @Key
    public String submitUrl;
    @Key
    public String title;
    @Key
    public String videoFeatureUrl;
    @Key
    public List<String> videoSourceUrl;
}
