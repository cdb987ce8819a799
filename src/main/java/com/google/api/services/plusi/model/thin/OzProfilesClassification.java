/*
 * Classification field that attaches metadata to a list of OzProfilesCategory entries, each a
 * value with its scheme.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class OzProfilesClassification extends GenericJson {
    @Key
    public String kind;
    @Key
    public OzProfilesMetadata metadata;
    @Key
    public List<OzProfilesCategory> category;
}
