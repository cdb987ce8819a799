/*
 * Maps a string value with its kind and shared OzProfilesMetadata from JSON; OzProfilesUser reuses
 * it for two fields.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class OzProfilesStringfield extends GenericJson {

    @Key
    public String kind;

    @Key("metadata")
    public OzProfilesMetadata metadata;

    @Key
    public String value;
}
