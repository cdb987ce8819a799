/*
 * JSON model for metadata on one user media item: media and author ids, an author object,
 * moderation status text and a time value.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class MapsPlacepageUsermediaproto extends GenericJson {
    @Key
    public MapsPlacepageAuthorproto author;
    @Key
    public String authorId;
    @Key
    public String kind;
    @Key
    public String mediaId;
    @Key
    public String moderationStatus;
    @Key
    public MapsPlacepageTimeproto time;
}
