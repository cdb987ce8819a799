/*
 * JSON model for one activity stream entry that may carry a check-in, uploaded media or a review,
 * each held in a separate field that stays null when absent.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class MapsPlacepagePlaceactivitystreamentryproto extends GenericJson {
    @Key
    public MapsPlacepageCheckin checkin;
    @Key
    public String kind;
    @Key
    public MapsPlacepageUploadedmedia media;
    @Key
    public MapsPlacepageGooglereviewproto review;
}
