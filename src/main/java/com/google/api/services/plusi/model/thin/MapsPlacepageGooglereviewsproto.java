package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * JSON model of MapsPlacepageGooglereviewsproto: the reviews that people wrote of a place.
 */
public final class MapsPlacepageGooglereviewsproto extends GenericJson {

    @Key
    public List<MapsPlacepageGooglereviewproto> review;
}
