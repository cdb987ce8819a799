/*
 * Maps four Boolean flags and a kind string from JSON; the boxed Boolean lets an absent key stay
 * null, distinct from false.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class EventsEventoptions extends GenericJson {
    @Key
    public Boolean hangout;
    @Key
    public Boolean hideGuestList;
    @Key
    public String kind;
    @Key
    public Boolean openEventAcl;
    @Key
    public Boolean openPhotoAcl;
}
