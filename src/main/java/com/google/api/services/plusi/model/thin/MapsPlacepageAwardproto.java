/*
 * Binds a kind and a nested MapsPlacepageLink under awardLink.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class MapsPlacepageAwardproto extends GenericJson {
    @Key
    public MapsPlacepageLink awardLink;
    @Key
    public String kind;
}
