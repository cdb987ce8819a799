/*
 * Holds one token string and a kind, bound by @Key to the same-named JSON keys.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class SecurityCredentialsPostiniauthtokenproto extends GenericJson {
    @Key
    public String kind;
    @Key
    public String postiniAuthToken;
}
