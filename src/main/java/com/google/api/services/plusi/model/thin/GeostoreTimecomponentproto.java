/*
 * Holds a kind and a list of GeostoreTimeintervalproto intervals; GeostoreTimescheduleproto lists
 * these components.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class GeostoreTimecomponentproto extends GenericJson {
    @Key
    public List<GeostoreTimeintervalproto> interval;
    @Key
    public String kind;
}
