package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * JSON model of OzProfilesEmployments.
 */
public final class OzProfilesEmployments extends GenericJson {

    @Key
    public String employment;
}
