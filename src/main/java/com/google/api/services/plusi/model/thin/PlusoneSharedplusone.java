/*
 * Holds a shared entry as JSON: a domain string plus a nested PlusonePlusonesummary.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class PlusoneSharedplusone extends GenericJson {
    @Key
    public String fromDomain;
    @Key
    public String kind;
    /**
     * The parser builds this object from the nested JSON object under the plusone key, and it
     * stays null when that key is absent.
     */
    @Key
    public PlusonePlusonesummary plusone;
}
