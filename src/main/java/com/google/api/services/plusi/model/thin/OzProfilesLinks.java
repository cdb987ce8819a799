/*
 * Wraps the list of links that a profile shows, read from the JSON key link.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * JSON model of OzProfilesLinks.
 */
public final class OzProfilesLinks extends GenericJson {

    @Key
    public List<OzProfilesLink> link;
}
