/*
 * Groups a list of aspect-rating entries with a source string. The list elements are parsed as
 * MapsPlacepageZagataspectratingproto objects.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class MapsPlacepageZagataspectratingsproto extends GenericJson {
    @Key
    public String kind;
    @Key
    public List<MapsPlacepageZagataspectratingproto> aspectRating;
    @Key
    public String source;
}
