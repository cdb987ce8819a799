/*
 * Pairs a secret string with an optional nested SecurityCredentialsSimplesecretlabelproto label.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class SecurityCredentialsSimplesecretproto extends GenericJson {
    @Key
    public String kind;
    @Key
    public SecurityCredentialsSimplesecretlabelproto label;
    @Key
    public String secret;
}
