/*
 * Maps a list of OzProfilesDomain entries with kind and shared metadata from JSON; the list binds
 * to the singular key domain.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class OzProfilesVerifieddomains extends GenericJson {

    @Key
    public List<OzProfilesDomain> domain;

    @Key
    public String kind;

    @Key("metadata")
    public OzProfilesMetadata metadata;
}
