/*
 * JSON model expressing a time as a Long count paired with a unit string.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class MapsPlacepageTimeproto extends GenericJson {
    @Key
    public String kind;
    @Key
    public Long timeCount;
    @Key
    public String timeUnit;
}
