/*
 * Wraps a kind and a list of MapsPlacepageAttributeproto entries parsed from a JSON array.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class MapsPlacepageAttributesproto extends GenericJson {
    @Key
    public List<MapsPlacepageAttributeproto> attribute;
    @Key
    public String kind;
}
