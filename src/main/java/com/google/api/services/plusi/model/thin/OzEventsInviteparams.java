/*
 * Invitation parameters for one event: an UpdatesSharingroster from the non-thin model package, an
 * aclDelta string and an organizer id.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;
import com.google.api.services.plusi.model.UpdatesSharingroster;

public final class OzEventsInviteparams extends GenericJson {
    @Key
    public String kind;
    @Key
    public String eventId;
    @Key
    public UpdatesSharingroster inviteRoster;
    @Key
    public String aclDelta;
    @Key
    public String organizerId;
}
