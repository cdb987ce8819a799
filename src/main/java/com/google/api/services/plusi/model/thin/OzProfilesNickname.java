/*
 * Holds one nickname as a string, read from the JSON key value.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * JSON model of OzProfilesNickname.
 */
public final class OzProfilesNickname extends GenericJson {

    @Key
    public String value;
}
