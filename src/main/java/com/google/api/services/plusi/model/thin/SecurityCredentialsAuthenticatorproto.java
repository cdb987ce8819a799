/*
 * Groups authenticator data as one JSON object. Each @Key field binds to the same-named JSON key
 * and holds either a string or one of the sibling SecurityCredentials model types, which the
 * parser builds from nested JSON objects. A field whose key is missing stays null, so each one
 * needs a null check before use.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class SecurityCredentialsAuthenticatorproto extends GenericJson {
    @Key
    public SecurityCredentialsAuthsubrequestproto authSubRequest;
    @Key
    public SecurityCredentialsCaptokenproto capToken;
    @Key
    public SecurityCredentialsDataaccesstokenproto dataAccessToken;
    /**
     * Carried as a plain string, while most neighbouring fields are nested objects.
     */
    @Key
    public String gaiaMintWrapper;
    @Key
    public SecurityCredentialsGaiaservicecookieproto gaiaServiceCookie;
    @Key
    public SecurityCredentialsGaiasidcookieproto gaiaSidCookie;
    @Key
    public SecurityCredentialsInternalssoticketproto internalSsoTicket;
    @Key
    public String kind;
    @Key
    public SecurityCredentialsPostiniauthtokenproto postiniAuthToken;
    @Key
    public SecurityCredentialsSimplesecretproto simpleSecret;
    @Key
    public SecurityCredentialsTestingauthenticatorproto testingAuthenticator;
    @Key
    public String type;
}
