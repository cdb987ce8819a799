/*
 * One category, given as a value string qualified by a scheme string. It carries no metadata.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class OzProfilesCategory extends GenericJson {
    @Key
    public String kind;
    @Key
    public String value;
    @Key
    public String scheme;
}
