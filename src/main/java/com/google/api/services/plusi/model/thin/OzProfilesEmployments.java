/*
 * Wraps the list of a profile's jobs, read from the JSON key employment, and stays null when that
 * key is absent.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * JSON model of OzProfilesEmployments.
 */
public final class OzProfilesEmployments extends GenericJson {

    @Key
    public List<OzProfilesEmployment> employment;
}
