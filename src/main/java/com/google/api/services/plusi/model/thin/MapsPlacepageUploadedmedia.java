/*
 * JSON model pairing one author with a list of media items, used by activity stream entries.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class MapsPlacepageUploadedmedia extends GenericJson {
    @Key
    public MapsPlacepageAuthorproto author;
    @Key
    public String kind;
    @Key
    public List<MapsPlacepageMediaproto> userMedia;
}
