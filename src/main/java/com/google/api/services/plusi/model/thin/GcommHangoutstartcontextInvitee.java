/*
 * Binds the kind, profileId and profileName strings of one invitee from JSON.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class GcommHangoutstartcontextInvitee extends GenericJson {
    @Key
    public String kind;
    @Key
    public String profileId;
    @Key
    public String profileName;
}
