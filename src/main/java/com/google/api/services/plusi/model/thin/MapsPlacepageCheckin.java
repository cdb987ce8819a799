/*
 * Maps a check-in: an author, a media list, a permalink, a title, a kind, a nested time object and
 * a dateSec count.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

import java.util.List;

public final class MapsPlacepageCheckin extends GenericJson {
    @Key
    public MapsPlacepageAuthorproto author;
    @JsonString
    @Key
    public Long dateSec;
    @Key
    public String kind;
    @Key
    public List<MapsPlacepageMediaproto> media;
    @Key
    public String permalinkUrl;
    @Key
    public MapsPlacepageTimeproto time;
    @Key
    public String title;
}
