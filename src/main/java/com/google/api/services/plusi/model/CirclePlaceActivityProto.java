/*
 * Carries counts of media, reviews and check-ins as nullable Integers. It also holds the
 * AuthorProto users for a wishlist, a review and a check-in, the activity entry and a review
 * template.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of CirclePlaceActivityProto; converted by CirclePlaceActivityProtoJson.
 */
public final class CirclePlaceActivityProto extends GenericJson {

    public Integer totalMedia;

    public AuthorProto wishlistedUser;

    public AuthorProto reviewedUser;

    public Integer totalReviews;

    public AuthorProto checkedInUser;

    public PlaceActivityStreamEntryProto activity;

    public GoogleReviewProto reviewTemplate;

    public Integer totalCheckins;
}
