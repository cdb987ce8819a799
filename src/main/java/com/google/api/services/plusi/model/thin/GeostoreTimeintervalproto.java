/*
 * Pairs begin and end GeostoreTimeendpointproto objects with an inverted flag and kind, occasion
 * and type strings; GeostoreTimecomponentproto holds a list of these.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class GeostoreTimeintervalproto extends GenericJson {
    @Key
    public GeostoreTimeendpointproto begin;
    @Key
    public GeostoreTimeendpointproto end;
    @Key
    public Boolean inverted;
    @Key
    public String kind;
    @Key
    public String occasion;
    @Key
    public String type;
}
