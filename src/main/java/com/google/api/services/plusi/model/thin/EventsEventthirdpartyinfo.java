/*
 * Carries four string properties of an event, each read from and written to the JSON key matching
 * its field name.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class EventsEventthirdpartyinfo extends GenericJson {
    @Key
    public String kind;
    @Key
    public String parkingInfo;
    @Key
    public String thirdPartyEventUrl;
    @Key
    public String ticketSellerUrl;
}
