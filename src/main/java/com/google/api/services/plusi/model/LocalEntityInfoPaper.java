package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of LocalEntityInfoPaper: the paper (reviews guide) facts of a local page; converted by LocalEntityInfoPaperJson.
 */
public final class LocalEntityInfoPaper extends GenericJson {

    public AttributeProto price;

    /** The place's address (the header's first detail line). */
    public PlacePageAddressProto address;

    /** What kind of place it is, as its header shows it ("Italian restaurant"). */
    public String category;

    /** The place's reviews on the about tab, one section each. */
    public java.util.List<GoogleReviewProto> googleReviews;

    /** The map of the place that its page shows as cover photo when it has none of its own. */
    public String staticMapUrl;

    /** The place's opening hours, as one text to show. */
    public String openingHours;
}
