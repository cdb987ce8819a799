/*
 * JSON model whose only content besides kind is a title expressed as a link.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class MapsPlacepageTitleproto extends GenericJson {
    @Key
    public String kind;
    @Key
    public MapsPlacepageLink linkedTitle;
}
