/*
 * Holds a sid cookie string with a user id and a nested SecurityCredentialsGaiaauxcookiesproto.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

public final class SecurityCredentialsGaiasidcookieproto extends GenericJson {
    @Key
    public SecurityCredentialsGaiaauxcookiesproto auxCookies;
    @Key
    @JsonString
    public Long gaiaUserId;
    @Key
    public String kind;
    @Key
    public String sidCookie;
}
