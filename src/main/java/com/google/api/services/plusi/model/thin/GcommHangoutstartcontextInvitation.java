/*
 * Maps an invitation's type, inviter id and name, kind, phone number and auto-accept flag from
 * JSON.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

public final class GcommHangoutstartcontextInvitation extends GenericJson {
    @Key
    public String invitationType;
    @Key
    public String inviterGaiaId;
    @Key
    public String inviterProfileName;
    @Key
    public String kind;
    @Key
    public String phoneNumber;
    @Key
    public Boolean shouldAutoAccept;
    @JsonString
    @Key
    public Long timestamp;
}
