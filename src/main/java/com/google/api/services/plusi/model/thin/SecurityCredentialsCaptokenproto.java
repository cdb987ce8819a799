/*
 * Holds a kind and a secret as plain strings, and each is null when absent from the input.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class SecurityCredentialsCaptokenproto extends GenericJson {
    @Key
    public String kind;
    @Key
    public String secret;
}
