/*
 * Holds the label attached to SecurityCredentialsSimplesecretproto, mixing numeric and string
 * fields.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

public final class SecurityCredentialsSimplesecretlabelproto extends GenericJson {
    @Key
    public Integer capabilityId;
    @Key
    public String genericLabel;
    @Key
    @JsonString
    public Long inviteId;
    @Key
    public String kind;
    @Key
    public String type;
}
