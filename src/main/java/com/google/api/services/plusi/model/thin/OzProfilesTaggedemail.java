/*
 * Maps a tagged email from JSON, adding a verified flag to the value, tag and metadata shape
 * shared with the address model.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class OzProfilesTaggedemail extends GenericJson {

    @Key
    public String kind;

    @Key("metadata")
    public OzProfilesMetadata metadata;

    @Key
    public OzProfilesContacttag tag;

    @Key
    public String value;

    @Key
    public Boolean verified;
}
