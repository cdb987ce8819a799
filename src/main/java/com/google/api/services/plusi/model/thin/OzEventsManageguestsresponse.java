/*
 * Guest-management response whose success is a boxed Boolean, so an absent key gives null rather
 * than false.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class OzEventsManageguestsresponse extends GenericJson {
    @Key
    public String kind;
    @Key
    public Boolean success;
}
