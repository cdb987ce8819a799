/*
 * Maps a scrapbook album from JSON, with album id and URL strings, kind, shared OzProfilesMetadata
 * and a list of entries.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class OzProfilesScrapbook extends GenericJson {

    @Key
    public String albumId;

    @Key
    public String albumUrl;

    @Key
    public String kind;

    @Key
    public OzProfilesMetadata metadata;

    @Key("entry")
    public List<OzProfilesScrapbookentry> plusiEntry;
}
