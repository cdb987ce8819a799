package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * JSON model of OzProfilesPage.
 */
public final class OzProfilesPage extends GenericJson {

    /** The kind of page; LOCAL for a place. */
    @Key
    public String type;

    /** What a place's page tells of the place. */
    @Key
    public OzProfilesLocalentityinfo localInfo;
}
