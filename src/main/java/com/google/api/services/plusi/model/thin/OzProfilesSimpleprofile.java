/*
 * Maps a simple profile from JSON, combining nested config, content, page and user objects with
 * kind, id and profileType strings. Each nested object is parsed into its own model class.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class OzProfilesSimpleprofile extends GenericJson {

    @Key
    public OzProfilesCommonconfig config;

    @Key
    public OzProfilesCommoncontent content;

    @Key
    public String kind;

    @Key
    public String obfuscatedGaiaId;

    @Key
    public OzProfilesPage page;

    @Key
    public String profileType;

    @Key
    public OzProfilesUser user;
}
