/*
 * One contact channel setting: an enabled Boolean, null when absent, with an OzProfilesMetadata
 * object.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class OzProfilesContactmefield extends GenericJson {
    @Key
    public String kind;
    /** The value may be {@code null}. */
    @Key
    public Boolean enabled;
    @Key
    public OzProfilesMetadata metadata;
}
