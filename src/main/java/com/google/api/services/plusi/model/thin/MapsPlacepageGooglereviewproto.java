package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * JSON model of MapsPlacepageGooglereviewproto.
 */
public final class MapsPlacepageGooglereviewproto extends GenericJson {

    @Key
    public MapsPlacepageAuthorproto author;

    @Key
    public String fullText;

    @Key
    public String publishDate;

    @Key
    public String snippet;

    /** The reviewer's ratings of the place's aspects (food, decor...). */
    @Key
    public MapsPlacepageZagataspectratingsproto zagatAspectRatings;
}
