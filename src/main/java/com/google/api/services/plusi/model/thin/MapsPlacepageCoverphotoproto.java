/*
 * Holds a cover photo as a MapsPlacepageMediaproto, plus a logo attribution thumbnail and a text
 * attribution link, each parsed from a nested JSON object.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class MapsPlacepageCoverphotoproto extends GenericJson {
    @Key
    public MapsPlacepageMediaproto coverPhoto;
    @Key
    public String kind;
    @Key
    public MapsPlacepageMediaprotoThumbnail logoAttribution;
    @Key
    public MapsPlacepageLink textAttribution;
}
