/*
 * JSON model for a paging bar, bound field by field through @Key: base, previous and next page
 * URLs, plus item counts and a start offset.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class MapsPlacepageNavbarproto extends GenericJson {
    @Key
    public String baseNavUrl;
    @Key
    public String kind;
    @Key
    public String nextPageUrl;
    @Key
    public Integer numItems;
    @Key
    public Integer numValidNeeded;
    @Key
    public Integer numValidResults;
    @Key
    public String prevPageUrl;
    @Key
    public Integer start;
}
