/*
 * Binds RatingsSummaryProto to the EsJson mapper. Its only field is delegated to
 * FiveStarRatingsHistogramJson, and newInstance supplies an empty object for reading.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class RatingsSummaryProtoJson extends EsJson
{
    static final RatingsSummaryProtoJson INSTANCE = new RatingsSummaryProtoJson();

    private RatingsSummaryProtoJson()
    {
        super(RatingsSummaryProto.class, FiveStarRatingsHistogramJson.class, "fiveStarRatingsHistogram");
    }

    public final Object[] getValues(Object obj) {
        // One-element array, matching the single name given to super.
        return new Object[] { ((RatingsSummaryProto)obj).fiveStarRatingsHistogram };
    }

    public final Object newInstance() {
        return new RatingsSummaryProto();
    }

    public static RatingsSummaryProtoJson getInstance() {
        return INSTANCE;
    }
}
