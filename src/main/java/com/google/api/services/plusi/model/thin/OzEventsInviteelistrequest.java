/*
 * Invitee-list request keyed by event id and invitation token, with an rsvpType string and an
 * optional includeAdminBlacklist flag.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class OzEventsInviteelistrequest extends GenericJson {
    @Key
    public String eventId;
    @Key
    public String invitationToken;
    /** The value may be {@code null}. */
    @Key
    public Boolean includeAdminBlacklist;
    @Key
    public String rsvpType;
}
