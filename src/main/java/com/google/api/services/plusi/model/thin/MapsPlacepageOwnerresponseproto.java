/*
 * JSON model for an owner response: comment text and a publishDate string, with a structured time
 * value alongside them.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class MapsPlacepageOwnerresponseproto extends GenericJson {
    @Key
    public String comment;
    @Key
    public String kind;
    @Key
    public String publishDate;
    @Key
    public MapsPlacepageTimeproto time;
}
