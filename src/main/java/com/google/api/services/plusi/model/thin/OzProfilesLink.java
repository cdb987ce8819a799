package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * JSON model of OzProfilesLink: a link that a profile shows.
 */
public final class OzProfilesLink extends GenericJson {

    @Key
    public String url;

    @Key
    public String label;
}
