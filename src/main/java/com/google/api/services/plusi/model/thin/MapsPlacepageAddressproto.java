/*
 * Holds a kind plus an address both as one string and as a list of addressLine strings.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class MapsPlacepageAddressproto extends GenericJson {
    @Key
    public String address;
    @Key
    public List<String> addressLine;
    @Key
    public String kind;
}
