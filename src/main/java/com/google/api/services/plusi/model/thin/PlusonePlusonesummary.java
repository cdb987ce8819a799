/*
 * Holds an id and a kind as JSON, and GenericJson keeps any keys not listed here in its own map.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class PlusonePlusonesummary extends GenericJson {
    @Key
    public String id;
    @Key
    public String kind;
}
