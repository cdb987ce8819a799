/*
 * Maps an address string with its OzProfilesContacttag and metadata from JSON; the same value, tag
 * and metadata shape recurs in the email, im and phone models.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class OzProfilesTaggedaddress extends GenericJson {

    @Key
    public String kind;

    @Key("metadata")
    public OzProfilesMetadata metadata;

    @Key
    public OzProfilesContacttag tag;

    @Key
    public String value;
}
