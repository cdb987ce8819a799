/*
 * Profile field that pairs OzProfilesMetadata with a single Boolean value, which is null when the
 * JSON key is missing.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class OzProfilesBooleanfield extends GenericJson {
    @Key
    public String kind;
    @Key
    public OzProfilesMetadata metadata;
    /** The value may be {@code null}. */
    @Key
    public Boolean value;
}
