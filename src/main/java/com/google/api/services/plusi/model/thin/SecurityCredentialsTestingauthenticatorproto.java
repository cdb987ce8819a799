/*
 * Holds one Integer field and a kind, and the Integer stays null when its key is absent.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class SecurityCredentialsTestingauthenticatorproto extends GenericJson {
    @Key
    public Integer artificialAuthDelayMs;
    @Key
    public String kind;
}
