/*
 * Binds domain, id and kind strings from a JSON object to public fields.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class GcommExternalentitykey extends GenericJson {
    @Key
    public String domain;
    @Key
    public String id;
    @Key
    public String kind;
}
