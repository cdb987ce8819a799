/*
 * Holds request details as strings: the header, method, URL and IP address. Each binds by @Key to
 * the same-named JSON key.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class SecurityCredentialsAuthsubrequestproto extends GenericJson {
    @Key
    public String httpAuthorizationHeader;
    @Key
    public String httpMethod;
    @Key
    public String httpRequestUrl;
    @Key
    public String kind;
    @Key
    public String requestIpAddress;
}
