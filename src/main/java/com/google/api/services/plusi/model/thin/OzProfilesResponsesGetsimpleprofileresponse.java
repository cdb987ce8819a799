/*
 * Maps a simple-profile response from JSON, holding a kind string and a nested
 * OzProfilesSimpleprofile that the library parses into its own model.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class OzProfilesResponsesGetsimpleprofileresponse extends GenericJson {

    @Key
    public String kind;

    @Key
    public OzProfilesSimpleprofile profile;
}
