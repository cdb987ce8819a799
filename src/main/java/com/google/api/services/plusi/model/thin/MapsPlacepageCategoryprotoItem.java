/*
 * Binds an item's id, kind and name strings; MapsPlacepageCategoryproto holds lists of these.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class MapsPlacepageCategoryprotoItem extends GenericJson {
    @Key
    public String id;
    @Key
    public String kind;
    @Key
    public String name;
}
