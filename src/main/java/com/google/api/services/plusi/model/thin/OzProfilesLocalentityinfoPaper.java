package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * JSON model of OzProfilesLocalentityinfoPaper: the maps place page of a local page, in the parts
 * that the profile's about page shows.
 */
public final class OzProfilesLocalentityinfoPaper extends GenericJson {

    @Key
    public MapsPlacepageTitleproto title;

    @Key
    public MapsPlacepageAddressproto address;

    @Key
    public MapsPlacepagePhoneproto phone;

    /** The place's id on maps. */
    @Key
    public String cid;

    @Key
    public MapsPlacepageCoverphotoproto coverPhoto;

    @Key
    public MapsPlacepageZagataspectratingsproto zagatEditorialScores;

    @Key
    public MapsPlacepageDescription zagatEditorialReview;

    @Key
    public MapsPlacepagePricelevelsproto priceLevels;

    @Key
    public MapsPlacepageReviewsheadlineproto reviewsHeadline;

    /** What the place is known for. */
    @Key
    public List<String> knownFor;

    @Key
    public MapsPlacepageOpeninghoursproto openingHours;

    /** The place's own site. */
    @Key
    public MapsPlacepageAuthoritypageproto authorityPage;

    /** The viewer's own reviews and visits of the place. */
    @Key
    public MapsPlacepageCircleplaceactivityproto userActivity;

    /** Reviews and visits of the place by people in the viewer's circles. */
    @Key
    public MapsPlacepageCircleplaceactivityproto circleActivity;

    @Key
    public MapsPlacepageGooglereviewsproto googleReviews;
}
