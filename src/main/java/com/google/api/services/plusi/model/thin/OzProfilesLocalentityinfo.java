package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * JSON model of OzProfilesLocalentityinfo: the place behind a local page.
 */
public final class OzProfilesLocalentityinfo extends GenericJson {

    /** The place's page, as the maps place page gives it. */
    @Key
    public OzProfilesLocalentityinfoPaper paper;

    /** UNCLAIMED while no owner has taken the page. */
    @Key
    public String type;
}
