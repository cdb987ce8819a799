/*
 * Invitee-list response whose invitee elements are parsed as EmbedsInvitee objects.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class OzEventsInviteelistresponse extends GenericJson {
    @Key
    public List<EmbedsInvitee> invitee;
    @Key
    public String kind;
}
