/*
 * Wraps one nested ThinmintThinmint object, parsed from the thinmint key, beside a kind string.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class SecurityCredentialsDataaccesstokenproto extends GenericJson {
    @Key
    public String kind;
    @Key
    public ThinmintThinmint thinmint;
}
