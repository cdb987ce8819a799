/*
 * Maps a category with a label, a kind, a showClosedZippyEllipsis flag and two item lists,
 * zippyClosedItem and zippyOpenedItem, built from nested JSON arrays.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class MapsPlacepageCategoryproto extends GenericJson {
    @Key
    public String categoryLabel;
    @Key
    public String kind;
    @Key
    public Boolean showClosedZippyEllipsis;
    @Key
    public List<MapsPlacepageCategoryprotoItem> zippyClosedItem;
    @Key
    public List<MapsPlacepageCategoryprotoItem> zippyOpenedItem;
}
