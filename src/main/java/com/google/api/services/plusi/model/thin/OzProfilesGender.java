/*
 * Holds one gender value as a string, read from the JSON key value.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * JSON model of OzProfilesGender.
 */
public final class OzProfilesGender extends GenericJson {

    @Key
    public String value;
}
