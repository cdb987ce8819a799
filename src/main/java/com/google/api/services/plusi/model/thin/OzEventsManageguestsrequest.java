/*
 * Guest-management request that applies one actionType string to a list of persons on an event.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class OzEventsManageguestsrequest extends GenericJson {
    @Key
    public String eventId;
    @Key
    public String actionType;
    @Key
    public List<EmbedsPerson> invitee;
}
