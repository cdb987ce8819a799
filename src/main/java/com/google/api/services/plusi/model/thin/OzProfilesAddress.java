/*
 * Profile address held as one string value with its OzProfilesMetadata object attached.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class OzProfilesAddress extends GenericJson {
    @Key
    public String kind;
    @Key
    public OzProfilesMetadata metadata;
    @Key
    public String value;
}
