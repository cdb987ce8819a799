/*
 * Holds cookie strings and their origin, and SecurityCredentialsGaiasidcookieproto nests it
 * through its auxCookies field.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class SecurityCredentialsGaiaauxcookiesproto extends GenericJson {
    @Key
    public String cookieOrigin;
    @Key
    public String hsidCookie;
    @Key
    public String kind;
    @Key
    public String ssidCookie;
}
