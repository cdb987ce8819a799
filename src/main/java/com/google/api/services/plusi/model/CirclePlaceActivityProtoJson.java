/*
 * Maps CirclePlaceActivityProto to and from JSON through one shared EsJson instance. The
 * constructor lists the field names in order, with a Json class written just before each name
 * whose value is nested, and getValues returns the values in that same order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON singleton for CirclePlaceActivityProto
 */
public final class CirclePlaceActivityProtoJson extends EsJson<CirclePlaceActivityProto> {

    /** Singleton */
    static final CirclePlaceActivityProtoJson INSTANCE = new CirclePlaceActivityProtoJson();
    public static CirclePlaceActivityProtoJson getInstance() {
        return INSTANCE;
    }

    private CirclePlaceActivityProtoJson() {
        // Eight names in all. AuthorProtoJson.class sits before wishlistedUser, reviewedUser and
        // checkedInUser, while totalMedia, totalReviews and totalCheckins have none.
        super(CirclePlaceActivityProto.class,
                "totalMedia", AuthorProtoJson.class, "wishlistedUser", AuthorProtoJson.class,
                "reviewedUser", "totalReviews", AuthorProtoJson.class, "checkedInUser",
                PlaceActivityStreamEntryProtoJson.class, "activity", GoogleReviewProtoJson.class,
                "reviewTemplate", "totalCheckins");
    }

    @Override
    public CirclePlaceActivityProto newInstance() {
        return new CirclePlaceActivityProto();
    }

    @Override
    public Object[] getValues(CirclePlaceActivityProto o) {
        return new Object[] {
                o.totalMedia, o.wishlistedUser, o.reviewedUser, o.totalReviews, o.checkedInUser,
                o.activity, o.reviewTemplate, o.totalCheckins
        };
    }
}
