/*
 * Holds a service cookie string, a numeric service id and a user id as JSON.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

public final class SecurityCredentialsGaiaservicecookieproto extends GenericJson {
    @Key
    @JsonString
    public Long gaiaUserId;
    @Key
    public String kind;
    @Key
    public String serviceCookie;
    @Key
    public Integer serviceId;
}
