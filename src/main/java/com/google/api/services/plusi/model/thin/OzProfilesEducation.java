package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * JSON model of OzProfilesEducation: one school of a profile.
 */
public final class OzProfilesEducation extends GenericJson {

    @Key
    public String school;
}
