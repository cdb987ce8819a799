package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * JSON model of OzProfilesEmployment: one job of a profile.
 */
public final class OzProfilesEmployment extends GenericJson {

    @Key
    public String employer;
}
