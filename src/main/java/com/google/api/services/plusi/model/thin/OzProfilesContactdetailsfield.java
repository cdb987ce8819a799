/*
 * One contact value with a numeric standardTag, a free-text customTag and a url string.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class OzProfilesContactdetailsfield extends GenericJson {
    @Key
    public String kind;
    @Key
    public String value;
    @Key
    public Integer standardTag;
    @Key
    public String customTag;
    @Key
    public String url;
}
