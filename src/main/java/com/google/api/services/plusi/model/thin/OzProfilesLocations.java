/*
 * Holds a profile's current location, its other locations as a list of strings, and a map url,
 * each read by key name.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * JSON model of OzProfilesLocations.
 */
public final class OzProfilesLocations extends GenericJson {

    @Key
    public String currentLocation;

    @Key
    public List<String> otherLocation;

    @Key
    public String locationMapUrl;
}
