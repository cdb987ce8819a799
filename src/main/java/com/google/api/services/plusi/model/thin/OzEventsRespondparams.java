/*
 * Reply parameters for an event: the event id, a response string, an invitation token and an
 * off-network display name.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class OzEventsRespondparams extends GenericJson {
    @Key
    public String kind;
    @Key
    public String eventId;
    @Key
    public String invitationToken;
    @Key
    public String response;
    @Key
    public String offNetworkDisplayName;
    @Key
    public String deprecated1;
}
