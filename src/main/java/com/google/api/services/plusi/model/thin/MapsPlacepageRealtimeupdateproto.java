/*
 * JSON model for a realtime update: author, localized time text and attribution string, with the
 * text given both as one full fragment and as a list of link fragments.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class MapsPlacepageRealtimeupdateproto extends GenericJson {
    @Key
    public String attribution;
    @Key
    public MapsPlacepageAuthorproto author;
    @Key
    public List<MapsPlacepageLinkfragment> fragment;
    @Key
    public MapsPlacepageLinkfragment fullText;
    @Key
    public String kind;
    @Key
    public String localizedTime;
}
