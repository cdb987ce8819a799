/*
 * Tops the time nesting: a list of GeostoreTimecomponentproto, each holding
 * GeostoreTimeintervalproto entries bounded by two GeostoreTimeendpointproto objects.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class GeostoreTimescheduleproto extends GenericJson {
    @Key
    public List<GeostoreTimecomponentproto> component;
    @Key
    public String kind;
}
