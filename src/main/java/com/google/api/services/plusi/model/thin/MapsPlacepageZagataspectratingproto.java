/*
 * JSON model for one labelled aspect rating. Each public @Key field maps to the JSON key of the
 * same name and stays null when that key is absent.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class MapsPlacepageZagataspectratingproto extends GenericJson {
    @Key
    public String kind;
    @Key
    public Boolean isEditable;
    @Key
    public String labelId;
    @Key
    public String labelDisplay;
    @Key
    public String valueDisplay;
    @Key
    public String valueExplanation;
}
