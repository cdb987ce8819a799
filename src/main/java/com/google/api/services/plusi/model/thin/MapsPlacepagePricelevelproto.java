/*
 * JSON model for one price level option: its Integer valueId with a display label and a hint
 * label.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class MapsPlacepagePricelevelproto extends GenericJson {
    @Key
    public String kind;
    @Key
    public String labelDisplay;
    @Key
    public String labelHintDisplay;
    @Key
    public Integer valueId;
}
