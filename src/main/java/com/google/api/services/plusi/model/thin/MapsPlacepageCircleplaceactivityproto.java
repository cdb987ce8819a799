/*
 * Aggregates place activity from JSON: lists of stream entries and review templates, three lists
 * of MapsPlacepageAuthorproto users (checked in, reviewed, wishlisted), and three Integer totals.
 * The totals are separate fields, so nothing here ties totalCheckins to the size of checkedInUser.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class MapsPlacepageCircleplaceactivityproto extends GenericJson {
    @Key
    public List<MapsPlacepagePlaceactivitystreamentryproto> activity;
    @Key
    public List<MapsPlacepageAuthorproto> checkedInUser;
    @Key
    public String kind;
    @Key
    public List<MapsPlacepageGooglereviewproto> reviewTemplate;
    @Key
    public List<MapsPlacepageAuthorproto> reviewedUser;
    @Key
    public Integer totalCheckins;
    @Key
    public Integer totalMedia;
    @Key
    public Integer totalReviews;
    @Key
    public List<MapsPlacepageAuthorproto> wishlistedUser;
}
