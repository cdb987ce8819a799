/*
 * Binds a kind string and one nested MapsPlacepageLink under the authorityLink key.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class MapsPlacepageAuthoritypageproto extends GenericJson {
    @Key
    public MapsPlacepageLink authorityLink;
    @Key
    public String kind;
}
